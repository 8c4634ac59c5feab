/*
 * BaseAdapter that fills an AdapterView with the same home_gridview_item cards as the RecyclerView
 * card adapter, with rounded thumbnails. getView reuses a supplied convertView and the ViewHolder
 * stored in its tag, or inflates a new view and tags it. It then rebinds every field of the card.
 * Unlike the RecyclerView adapters here, setData calls notifyDataSetChanged itself.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mibetix.huairen.R;
import com.mibetix.huairen.model.UserModelBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;
import zuo.biao.library.view.CircleImageView;

public class HomeGridViewAdpater extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor always overwrites this empty list with the caller's list.
     */
    private List<UserModelBean.PageBean.DataBean> dataBeanList = new ArrayList<>();

    public HomeGridViewAdpater(Context context, List<UserModelBean.PageBean.DataBean> dataBeanList) {
        this.mContext = context;
        this.dataBeanList = dataBeanList;
    }

    public void setData(List<UserModelBean.PageBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    /**
     * Returns the position as a boxed Integer, not the data bean, so getItem(3) yields 3.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        // A null convertView means the AdapterView has no view to recycle. The holder is stored as
        // the view's tag so findViewById runs only once per inflated view.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.home_gridview_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // 设置圆角
        int radius = 60; // 圆角半径，可以根据需要自行调整
        // RoundedCorners takes a radius in pixels, so corners are 60 px on every screen density.
        // The same options go to both the real thumbnail and the fallback image, so both have the
        // same shape.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius));

        // Any non-empty thumbnail URL is loaded here. Unlike the RecyclerView card adapter,
        // imageState is not checked.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getThumb())) {
            Glide.with(mContext)
                    .load(dataBeanList.get(position).getThumb())
                    .error(R.drawable.home_no_image) // 设置加载失败时的图片
                    .apply(requestOptions)
                    .into(holder.ivGridItemHead);
        } else {
            Glide.with(mContext)
                    .load(R.drawable.home_no_image) // 使用没有图片的占位图进行加载
                    .apply(requestOptions)
                    .into(holder.ivGridItemHead);
        }

        // Null or empty names and titles both fall back to the fixed text.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getUserName())) {
            StringUtil.setTextView(holder.tv_name, dataBeanList.get(position).getUserName());
        } else {
            StringUtil.setTextView(holder.tv_name, "SolidInsight");
        }

        if (!TextUtils.isEmpty(dataBeanList.get(position).getOriginalName())) {
            StringUtil.setTextView(holder.tv_title, dataBeanList.get(position).getOriginalName());
        } else {
            StringUtil.setTextView(holder.tv_title, "SolidInsight");
        }

        // Only "1" shows the paid badge. Any other value, including null, hides it.
        if ("1".equals(dataBeanList.get(position).getPaid())) {//0否，1是
            holder.tv_paid.setVisibility(View.VISIBLE);
        } else {
            holder.tv_paid.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataBeanList.get(position).getHeadPortrait())) {
            Glide.with(mContext)
                    .load(dataBeanList.get(position).getHeadPortrait())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.login_logo)
                    .into(holder.headImg);
        } else {
            // clear cancels any avatar load still pending for a reused view before the logo is set
            // as its background.
            Glide.with(mContext).clear(holder.headImg);
            holder.headImg.setBackgroundResource(R.drawable.login_logo);
        }


        return view;
    }

    /**
     * Caches the card's views for one inflated layout and travels with that view through its tag.
     */
    class ViewHolder {
        ImageView ivGridItemHead;
        TextView tv_name, tv_email, tv_title,tv_paid;
        CircleImageView headImg;

        public ViewHolder(View view) {
            ivGridItemHead = view.findViewById(R.id.ivGridItemHead);
            tv_name = view.findViewById(R.id.tv_name);
            tv_email = view.findViewById(R.id.tv_email);
            headImg = view.findViewById(R.id.headImg);
            tv_title = view.findViewById(R.id.ll_title_title);
            tv_paid = view.findViewById(R.id.ll_title_paid);
        }
    }
}
