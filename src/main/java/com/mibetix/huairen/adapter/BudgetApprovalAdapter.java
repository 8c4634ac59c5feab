/*
 * Lists budget approval rows, each showing a title and the current pending handler, and hands the
 * tapped row's bean to a click listener. The list passed to the constructor or to setData is used
 * directly as the backing data. setData does not notify the RecyclerView, so the caller decides
 * when to refresh. The listener must be registered through setOnItemClickListener before any row
 * is tapped, because the click handler calls it without checking for null.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.BudgetApprovalListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class BudgetApprovalAdapter extends RecyclerView.Adapter<BudgetApprovalAdapter.MyViewHolder> {

    private final Context ct;
    private OnItemClickListener onItemClickListener;
    /**
     * The constructor always overwrites this initial empty list.
     */
    private List<BudgetApprovalListBean.RowsBean> rowsBeanList = new ArrayList<>();


    public BudgetApprovalAdapter(Context ct, List<BudgetApprovalListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<BudgetApprovalListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_budget_approval, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BudgetApprovalListBean.RowsBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, bean.title);
        // With a workFlowName of "X" the row reads "当前代办人：X".
        StringUtil.setTextView(holder.tv_time, "当前代办人：" + bean.workFlowName);
        // A new click handler is attached on every bind, and it captures this bind's bean. A
        // recycled holder therefore reports whichever row it was last bound to.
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

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_name, bt_status;

        public MyViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_name = view.findViewById(R.id.tv_name);
            bt_status = view.findViewById(R.id.bt_status);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the row bean itself, not its position.
         */
        void onItemClickListener(BudgetApprovalListBean.RowsBean rowsBean);
    }

}
