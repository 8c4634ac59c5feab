/*
 * Shows one category's inspection items as rows of item_problem_child_list, each with the item
 * name, its remark, a checkbox for its check state, and a remark box that appears only for items
 * flagged as "other". The whole list is swapped through setData, which redraws every row. A
 * listener can be stored through setOnItemClickListener; RecheckProblemParentListAdapter registers
 * one for each category row it binds.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.RecheckDetailBean;
import com.mibetix.huairen.util.UnClickAbleUtil;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class RecheckProblemChildListAdapter extends RecyclerView.Adapter<RecheckProblemChildListAdapter.MyViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called; setData stores
     * the caller's list reference rather than copying it.
     */
    private List<RecheckDetailBean.DataBean.AnjianItemCatListBean.AnjianItemListBean> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private boolean isExpand = false;

    public RecheckProblemChildListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<RecheckDetailBean.DataBean.AnjianItemCatListBean.AnjianItemListBean> data) {
        this.mData = data;
        // Without this full refresh the RecyclerView would keep showing rows from the previous
        // list.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem_child_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RecheckDetailBean.DataBean.AnjianItemCatListBean.AnjianItemListBean bean = mData.get(position);
        StringUtil.setTextView(holder.tv_name, bean.ajxName);
        StringUtil.setTextView(holder.edit_remarks,bean.remark);

        // The constant-first equals treats null or any value other than "1" as not "other", so the
        // remark box is GONE and takes no space in the row.
        if ("1".equals(bean.isOther)) {
            holder.edit_remarks.setVisibility(View.VISIBLE);
        } else {
            holder.edit_remarks.setVisibility(View.GONE);
        }
        // Both branches set the checkbox explicitly because holders are recycled, and a reused row
        // could otherwise keep the previous item's checked state; only the exact string "1" checks
        // it.
        if(bean.isCheck.equals("1")) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        // Runs last, on the whole row view, so it covers the views just filled in, and it runs
        // again each time a recycled holder is rebound.
        UnClickAbleUtil.setUnClickDigui(holder.itemView);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Reports the item bean and its index within this category's list; the parent adapter uses
     * that index to write values back into its own copy of the list.
     */
    public interface OnItemClickListener {
        void onItemClickListener(RecheckDetailBean.DataBean.AnjianItemCatListBean.AnjianItemListBean bean, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        CheckBox checkbox;
        EditText edit_remarks;


        public MyViewHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            tv_name = itemView.findViewById(R.id.tv_name);
            edit_remarks = itemView.findViewById(R.id.edit_remarks);
        }
    }



}
