/*
 * Renders approval progress steps as a vertical list, with one row per step showing who updated
 * it, the step name, an optional department and the update time. Each row draws a connecting line
 * that is hidden on the last step, so the timeline stops at the final entry. setData replaces the
 * list and calls notifyDataSetChanged, so every row is rebound and its line visibility is
 * recomputed. Row taps go to the listener set through setOnItemClickListener, which has to be
 * registered first because the tap handler does not check for null.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.BudgetApprovalJinDuBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class BudgetApprovalProcessApplicationAdapter extends RecyclerView.Adapter<BudgetApprovalProcessApplicationAdapter.MyViewHolder> {

    private final Context ct;
    private OnItemClickListener onItemClickListener;
    private List<BudgetApprovalJinDuBean.DataBean> rowsBeanList = new ArrayList<>();


    public BudgetApprovalProcessApplicationAdapter(Context ct, List<BudgetApprovalJinDuBean.DataBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<BudgetApprovalJinDuBean.DataBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        // A full refresh is needed here because the last row's line depends on the list size.
        // Rebinding only new rows would leave a hidden line on the previous last step.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.budget_approval_application_process_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BudgetApprovalJinDuBean.DataBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, bean.updateBy);
        StringUtil.setTextView(holder.tv_status, bean.workFlowName);
        // A deptName of "X" is wrapped in full-width brackets as "（X）". A null or empty deptName
        // skips the brackets, so no bare "（）" is ever shown.
        if (!TextUtils.isEmpty(bean.deptName)) {
            StringUtil.setTextView(holder.tv_dept, "（" + bean.deptName + "）");
        } else {
            // The explicit empty string clears department text that a recycled holder may still
            // carry.
            StringUtil.setTextView(holder.tv_dept, "");
        }
        StringUtil.setTextView(holder.tv_time, bean.updateTime);
        // Both branches set visibility because a recycled holder may still be GONE from an earlier
        // last row. With 4 steps, only position 3 hides its line.
        if (position == rowsBeanList.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // The bean captured at this bind is what the listener receives.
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
        TextView tv_time, tv_dept, tv_status, tv_name;
        View view_line;

        public MyViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_dept = view.findViewById(R.id.tv_dept);
            tv_status = view.findViewById(R.id.tv_status);
            tv_name = view.findViewById(R.id.tv_name);
            view_line = view.findViewById(R.id.view_line);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(BudgetApprovalJinDuBean.DataBean rowsBean);
    }

}
