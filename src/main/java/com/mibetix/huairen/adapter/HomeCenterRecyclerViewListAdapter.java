/*
 * Shows user entries (UserModelBean.PageBean.DataBean) in a RecyclerView as cards with a
 * Glide-loaded thumbnail and avatar, a name, a title and a paid badge. Each bind sets every one of
 * these views, so a recycled card keeps nothing from its earlier row. It also attaches click,
 * long-click and touch listeners, and all three forward to one OnItemClickListener. setData only
 * replaces the list reference, so the caller must notify the adapter afterwards.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mibetix.huairen.R;
import com.mibetix.huairen.model.UserModelBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;
import zuo.biao.library.view.CircleImageView;

public class HomeCenterRecyclerViewListAdapter extends RecyclerView.Adapter<HomeCenterRecyclerViewListAdapter.MyViewHolder> {
    private final Context ct;
    /**
     * The constructor always overwrites this empty list with the caller's list.
     */
    private List<UserModelBean.PageBean.DataBean> userModelList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;


    public HomeCenterRecyclerViewListAdapter(Context ct, List<UserModelBean.PageBean.DataBean> userModelList) {
        this.ct = ct;
        this.userModelList = userModelList;

    }

    public void setData(List<UserModelBean.PageBean.DataBean> userModelList) {
        this.userModelList = userModelList;
    }

    @NonNull
    @Override
    public HomeCenterRecyclerViewListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeCenterRecyclerViewListAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_gridview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCenterRecyclerViewListAdapter.MyViewHolder hodler, int position) {
        // The thumbnail URL is loaded only when it is non-empty and imageState is exactly "1".
        // Otherwise the fallback drawable is still loaded through Glide, which replaces any
        // request still pending on this recycled ImageView. override(350) asks Glide to size the
        // image to 350 by 350 pixels.
        if (!TextUtils.isEmpty(userModelList.get(position).getThumb()) && "1".equals(userModelList.get(position).getImageState())) {
            Glide.with(ct)
                    .load(userModelList.get(position).getThumb())
                    .placeholder(R.drawable.home_no_image) // 设置占位图
                    .error(R.drawable.home_no_image) // 设置加载失败时的图片
                    .override(350)
                    .into(hodler.ivGridItemHead);
        } else {
            Glide.with(ct)
                    .load(R.drawable.home_no_image) // 使用没有图片的占位图进行加载
                    .into(hodler.ivGridItemHead);
        }

        // TextUtils.isEmpty is true for both null and "", so either value falls back to the fixed
        // text.
        if (!TextUtils.isEmpty(userModelList.get(position).getUserName())) {
            StringUtil.setTextView(hodler.tv_name, userModelList.get(position).getUserName());
        } else {
            StringUtil.setTextView(hodler.tv_name, "SolidInsight");
        }
        // DiskCacheStrategy.RESOURCE keeps only the decoded result in Glide's disk cache, not the
        // original download.
        if (!TextUtils.isEmpty(userModelList.get(position).getHeadPortrait())) {
            Glide.with(ct)
                    .load(userModelList.get(position).getHeadPortrait())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.login_logo)
                    .into(hodler.headImg);
        } else {
            // clear cancels any avatar load still running for this recycled view, so a late result
            // cannot appear on the wrong card. Setting the drawable to null removes the earlier
            // foreground image, which lets the logo background show.
            Glide.with(ct).clear(hodler.headImg);
            hodler.headImg.setImageDrawable(null);
            hodler.headImg.setBackgroundResource(R.drawable.login_logo);
        }


        if (!TextUtils.isEmpty(userModelList.get(position).getOriginalName())) {
            StringUtil.setTextView(hodler.tv_title, userModelList.get(position).getOriginalName());
        } else {
            StringUtil.setTextView(hodler.tv_title, "SolidInsight");
        }

        // Only "1" shows the badge. Null, "0" or any other value hides it.
        if ("1".equals(userModelList.get(position).getPaid())) {//0否，1是
            hodler.tv_paid.setVisibility(View.VISIBLE);
        } else {
            hodler.tv_paid.setVisibility(View.GONE);
        }


        // The click sends the position captured when the row was bound.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(position);
            }
        });

        hodler.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press reads getBindingAdapterPosition when it happens. That value can
                // differ from the bind-time position after items move, and it is
                // RecyclerView.NO_POSITION (-1) once the holder is no longer bound.
                onItemClickListener.onLongItemClickListener(hodler.getBindingAdapterPosition(),v);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        // Every touch event is reported to the listener. Returning false leaves the event
        // unconsumed, so click and long-click handling still work. Like the other listener calls
        // here, this needs setOnItemClickListener to have run first.
        hodler.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onItemClickListener.onItemTouchListener(event);
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return userModelList.size();
    }


    /**
     * Finds the card's views once per inflated layout. tv_title and tv_paid come from the ids
     * ll_title_title and ll_title_paid.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGridItemHead;
        TextView tv_name, tv_email, tv_title, tv_paid;
        CircleImageView headImg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivGridItemHead = itemView.findViewById(R.id.ivGridItemHead);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_email = itemView.findViewById(R.id.tv_email);
            headImg = itemView.findViewById(R.id.headImg);
            tv_title = itemView.findViewById(R.id.ll_title_title);
            tv_paid = itemView.findViewById(R.id.ll_title_paid);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 自定义点击接口
    public interface OnItemClickListener {
        /**
         * The position is the one captured at bind time. The long-click callback instead gets the
         * position at the time of the press, together with the pressed view.
         */
        void onItemClickListener(int position);
        void onLongItemClickListener(int position,View view);
        void onItemTouchListener(MotionEvent event);
    }
}
