/*
 * Lists projects, showing xmName, jindu as a percentage, gqStartTime and gqEndTime. A row click
 * hands the row's bean to the listener. setData only swaps the list reference without notifying,
 * so the caller must refresh the rows.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.ProjectProgressListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class ProjectProgressListAdapter extends RecyclerView.Adapter<ProjectProgressListAdapter.MyViewHolder> {
    private List<ProjectProgressListBean.RowsBean> rowsBeanList = new ArrayList();
    private final Context ct;
    private OnItemClickListener onItemClickListener;

    public ProjectProgressListAdapter(Context ct, List<ProjectProgressListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * Replaces the list reference only. Rows on screen change only after the caller calls a notify
     * method.
     */
    public void setData(List<ProjectProgressListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_progress_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProjectProgressListBean.RowsBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name,bean.xmName);
        // A "%" is appended to jindu, so 45 shows as "45%". Because string concatenation turns
        // null into "null", a missing jindu shows as "null%".
        StringUtil.setTextView(holder.tv_progress,bean.jindu + "%");
        StringUtil.setTextView(holder.tv_time_start,bean.gqStartTime);
        StringUtil.setTextView(holder.tv_time_send,bean.gqEndTime);

        //设置item点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onItemClickListener.onItemClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    public interface OnItemClickListener{
        void onItemClickListener(ProjectProgressListBean.RowsBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_progress;
        TextView tv_time_start;
        /**
         * tv_time_send displays gqEndTime, the end of the period started by tv_time_start.
         */
        TextView tv_time_send;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_progress = itemView.findViewById(R.id.tv_progress);
            tv_time_start = itemView.findViewById(R.id.tv_time_start);
            tv_time_send = itemView.findViewById(R.id.tv_time_send);

        }
    }
}
