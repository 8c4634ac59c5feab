/*
 * Fills a RecyclerView with image-only cells (home_recyclerview_item) for
 * UserModelBean.PageBean.DataBean items. setData replaces the list and a mode value called type,
 * then notifies. In type 1, the cell at index 6 shows no image. Taps, long presses and touches all
 * go to one OnItemClickListener, which receives the bound item and its position where the callback
 * provides them.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.model.UserModelBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerViewListAdapter extends RecyclerView.Adapter<HomeRecyclerViewListAdapter.MyViewHolder> {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<UserModelBean.PageBean.DataBean> mData = new ArrayList<>();
    private boolean isExpand = false;
    /**
     * Set by setData and 0 until then. Only the value 1 turns on the special case for index 6.
     */
    private int type;

    /**
     * No data is taken here, so getItemCount returns 0 until setData is called.
     */
    public HomeRecyclerViewListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * notifyDataSetChanged rebinds every cell. This is needed when only type changes, since type
     * decides whether cell 6 gets an image.
     */
    public void setData(List<UserModelBean.PageBean.DataBean> mData, int type) {
        this.mData = mData;
        this.type = type;
        notifyDataSetChanged();
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder hodler, int position) {
        UserModelBean.PageBean.DataBean item = mData.get(position);

        // With type 1 the seventh cell (index 6) loads no image. Its view is cleared so it shows
        // no image left over from another item.
        if (type == 1) {
            // 类型1时第7项不加载图片
            if (position != 6) {
                // The URL is loaded only when it is non-empty and imageState is exactly "1".
                // Otherwise the fallback drawable is loaded, which also replaces any request still
                // pending for a recycled cell.
                if (!TextUtils.isEmpty(item.getThumb()) && "1".equals(item.getImageState())) {
                    Glide.with(mContext)
                            .load(item.getThumb())
                            .error(R.drawable.home_no_image) // 设置加载失败时的图片
                            .placeholder(R.drawable.home_no_image) // 设置占位图
                            .into(hodler.ivGridItemHead);
                } else {
                    Glide.with(mContext)
                            .load(R.drawable.home_no_image) // 使用没有图片的占位图进行加载
                            .into(hodler.ivGridItemHead);
                }
            } else {
                Glide.with(mContext).clear(hodler.ivGridItemHead);
            }
        } else {
            if (!TextUtils.isEmpty(item.getThumb()) && "1".equals(item.getImageState())) {
                Glide.with(mContext)
                        .load(item.getThumb())
                        .error(R.drawable.home_no_image) // 设置加载失败时的图片
                        .placeholder(R.drawable.home_no_image) // 设置占位图
                        .into(hodler.ivGridItemHead);
            } else {
                Glide.with(mContext)
                        .load(R.drawable.home_no_image) // 使用没有图片的占位图进行加载
                        .into(hodler.ivGridItemHead);
            }
        }

        // The click is ignored while no listener is set. It passes the item and the position
        // captured at this bind.
        hodler.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(item, position);
            }
        });

        hodler.itemView.setOnLongClickListener(v -> {
            // A long press is forwarded only when the item has a non-null innerId. It returns true
            // even when nothing is forwarded, so a long press never turns into a click.
            if (onItemClickListener != null && item.getInnerId() != null) {
                onItemClickListener.onLongItemClickListener(item, position, v);
            }
            return true;
        });

        hodler.itemView.setOnTouchListener((v, event) -> {
            // Unlike the click and long-click paths, this call has no null check, so a listener
            // must be set before any cell is touched. Returning false lets click and long-click
            // handling still receive the event.
            onItemClickListener.onItemTouchListener(event);
            return false;
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Holds the cell's single ImageView, found once per inflated layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGridItemHead;

        public MyViewHolder(View view) {
            super(view);
            ivGridItemHead = view.findViewById(R.id.ivGridItemHead);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The click and long-click callbacks get the bound item itself, so callers do not need their
     * own copy of the list to resolve a position.
     */
    public interface OnItemClickListener {
        void onItemClickListener(UserModelBean.PageBean.DataBean item, int position);

        void onLongItemClickListener(UserModelBean.PageBean.DataBean item, int position, View view);

        void onItemTouchListener(MotionEvent event);
    }
}
