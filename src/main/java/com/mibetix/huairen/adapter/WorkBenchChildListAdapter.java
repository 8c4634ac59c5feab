/*
 * Fills a grid of menu app entries, each showing an icon loaded through Glide and the app name.
 * Taps are reported with both the entry and its position. The list arrives through setData, which
 * also redraws every row. WorkBenchListAdapter creates one of these per group row and feeds it
 * that group's menuApps. Taps are dropped while no listener is set.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.model.UserPermissionListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class WorkBenchChildListAdapter extends RecyclerView.Adapter<WorkBenchChildListAdapter.MyViewHolder>  {

    private boolean isExpand = false;

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO> mData = new ArrayList<>();
    private Context mContext;

    public WorkBenchChildListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO> list) {
        // Keeps the caller's list as is and redraws all rows. The list must be non-null, because
        // getItemCount reads its size.
        this.mData = list;
        notifyDataSetChanged();
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO menuAppsDTO = mData.get(position);

        // The same image serves as placeholder while loading and as the error image if loading
        // fails, so a recycled row shows it instead of its old icon until the new one arrives.
        Glide.with(mContext)
                .load(menuAppsDTO.icon)
                .error(R.drawable.home_no_image)
                .placeholder(R.drawable.home_no_image)
                .into(holder.ivGridItemHead);

        StringUtil.setTextView(holder.tv_name,menuAppsDTO.menuAppName);

        // position is captured at bind time. It matches the list as long as rows change only
        // through setData, which rebinds everything.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(menuAppsDTO,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //添加项目点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //实现项目点击事件的接口
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClickListener(UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO bean, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        ImageView ivGridItemHead;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivGridItemHead = itemView.findViewById(R.id.ivGridItemHead);
            tv_name = itemView.findViewById(R.id.tv_name);

        }
    }

}
