/*
 * Shows menu groups, each as a title above a nested four-column grid of that group's apps. Every
 * bind builds a new GridLayoutManager and WorkBenchChildListAdapter for the row's inner
 * RecyclerView, so nothing from a recycled row's previous group carries over. A tap on an app in
 * any grid passes from the child adapter's listener to this adapter's listener, dropping the child
 * position on the way. setData redraws all groups.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.UserPermissionListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class WorkBenchListAdapter extends RecyclerView.Adapter<WorkBenchListAdapter.MyViewHolder>  {

    private final Context context;
    private List<UserPermissionListBean.DataDTO.MenuAPPDTO> rowsBeanList = new ArrayList<>();

    public WorkBenchListAdapter(final Context context, List<UserPermissionListBean.DataDTO.MenuAPPDTO> list) {
        this.context=context;
        this.rowsBeanList =list;
    }

    public void setData(List<UserPermissionListBean.DataDTO.MenuAPPDTO> list) {
        this.rowsBeanList =list;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.work_bench_gridview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        UserPermissionListBean.DataDTO.MenuAPPDTO menuAPPDTO = rowsBeanList.get(position);

        StringUtil.setTextView(holder.tv_name,menuAPPDTO.menuAppName);

        // Four columns per row, so a group with 10 apps lays out as rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        // The inner grid takes no part in nested scrolling, so scrolling is left to the outer
        // list.
        holder.recyclerView.setNestedScrollingEnabled(false);
        WorkBenchChildListAdapter adapter = new WorkBenchChildListAdapter(context);
        holder.recyclerView.setAdapter(adapter);
        // The child's setData both stores menuApps and redraws the grid. menuApps must be
        // non-null, because the child reads its size.
        adapter.setData(menuAPPDTO.menuApps);

        adapter.setOnItemClickListener(new WorkBenchChildListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO bean, int position) {
                // Forwards only the bean. This adapter's listener must be set before a tap, as it
                // is called without a check.
                onItemClickListener.onItemClickListener(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    //添加项目点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //实现项目点击事件的接口
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClickListener(UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO bean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        RecyclerView recyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tv_name = itemView.findViewById(R.id.tv_name);

        }
    }

}
