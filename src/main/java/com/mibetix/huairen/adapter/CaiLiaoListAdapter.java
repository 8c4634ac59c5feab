/*
 * Shows the materials of a budget approval detail, one row per material with its name, usage and
 * model. The constructor stores the given list without copying it. setData swaps the backing list
 * and calls notifyDataSetChanged, so every row is rebound. A tap on a row passes that row's bean
 * to the registered OnItemClickListener, which must be set before the first tap because the click
 * handler calls it without checking for null.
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
import com.mibetix.huairen.model.BudgetApprovalDetailBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class CaiLiaoListAdapter extends RecyclerView.Adapter<CaiLiaoListAdapter.MyViewHolder> {

    private final Context ct;
    private OnItemClickListener onItemClickListener;
    /**
     * The constructor always replaces this initial empty list.
     */
    private List<BudgetApprovalDetailBean.DataBean.CailiaoListBean> rowsBeanList = new ArrayList<>();


    public CaiLiaoListAdapter(Context ct, List<BudgetApprovalDetailBean.DataBean.CailiaoListBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<BudgetApprovalDetailBean.DataBean.CailiaoListBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.iteam_cailiao, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BudgetApprovalDetailBean.DataBean.CailiaoListBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, bean.clName);
        // Each value is prefixed with its label, so a usage of 5 reads "用量：5". String
        // concatenation turns a null yongliang or clXinghao into the text "null" after the label.
        StringUtil.setTextView(holder.tv_yongliang, "用量：" + bean.yongliang);
        StringUtil.setTextView(holder.tv_xinghao, "型号：" + bean.clXinghao);
        // The handler is attached again on every bind and captures that bind's bean, so reused
        // holders report their current row.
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
        TextView tv_xinghao, tv_yongliang, tv_name;

        public MyViewHolder(View view) {
            super(view);
            tv_xinghao = view.findViewById(R.id.tv_xinghao);
            tv_yongliang = view.findViewById(R.id.tv_yongliang);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the material bean of the tapped row.
         */
        void onItemClickListener(BudgetApprovalDetailBean.DataBean.CailiaoListBean rowsBean);
    }

}
