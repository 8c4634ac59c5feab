/*
 * Shows past inspection records in a RecyclerView, one row per HistoryCheckListBean.RowsBean. The
 * caller passes the list to the constructor or to setData and registers one OnItemClickListener.
 * onBindViewHolder picks one of two row layouts from the record's type and sends each row tap to
 * that listener with the bound record. setData only swaps the list reference, so the caller has to
 * send the RecyclerView change notification itself before new rows appear.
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
import com.mibetix.huairen.model.HistoryCheckListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class HistoryCheckListAdapter extends RecyclerView.Adapter<HistoryCheckListAdapter.MyViewHolder> {
    private final Context ct;
    /**
     * The constructor always replaces this empty list with the caller's list object. Later edits
     * the caller makes to that list show up here after a change notification.
     */
    private List<HistoryCheckListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HistoryCheckListAdapter(Context ct, List<HistoryCheckListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * Only stores the reference. The RecyclerView keeps showing the old rows until someone calls
     * notifyDataSetChanged or a similar method.
     */
    public void setData(List<HistoryCheckListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hisory_check_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // 数据绑定
        HistoryCheckListBean.RowsBean bean = rowsBeanList.get(position);

        // Each branch sets visibility, background and text for every view it uses, because holders
        // are recycled. Without this, a view hidden for a type "0" row would stay hidden when the
        // holder is reused for a normal row. Any type other than "0", including null, takes the
        // normal branch.
        if ("0".equals(bean.type)) {//0是到访不遇，1是正常
            holder.tv_yinhuan.setVisibility(View.GONE);
            holder.tv_fujian_time.setVisibility(View.GONE);
            holder.tv_detail.setVisibility(View.GONE);
            holder.tv_type.setBackgroundResource(R.drawable.button_orange);
            StringUtil.setTextView(holder.tv_type, "到访不遇");
            StringUtil.setTextView(holder.tv_time, "安检日期：" + bean.createTime);
        } else {
            holder.tv_yinhuan.setVisibility(View.VISIBLE);
            holder.tv_fujian_time.setVisibility(View.VISIBLE);
            holder.tv_detail.setVisibility(View.VISIBLE);
            holder.tv_type.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
            StringUtil.setTextView(holder.tv_type, "正常安检");
            StringUtil.setTextView(holder.tv_time, "上次安检日期：" + bean.createTime);
            StringUtil.setTextView(holder.tv_fujian_time, "复检时间：" + bean.fjTime);
            // Only the exact string "0" shows 否. Any other value, including null or "2", shows 是.
            if ("0".equals(bean.jcJieguo)) {//0否,1是
                StringUtil.setTextView(holder.tv_yinhuan, "否");
            } else {
                StringUtil.setTextView(holder.tv_yinhuan, "是");
            }
        }


        // A new listener is attached on every bind and captures this row's bean, so a tap reports
        // the record bound now and not one from an earlier use of the holder. The listener is
        // called without a null check, so setOnItemClickListener must run before the first tap.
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


    /**
     * Looks up the five row TextViews once per inflated row, so each later bind only sets their
     * values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_yinhuan;
        TextView tv_fujian_time;
        TextView tv_type;
        TextView tv_time;
        TextView tv_detail;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_yinhuan = itemView.findViewById(R.id.tv_yinhuan);
            tv_fujian_time = itemView.findViewById(R.id.tv_fujian_time);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_detail = itemView.findViewById(R.id.tv_detail);
        }
    }


    /**
     * One listener is shared by every row. Replacing it affects taps on all rows, including rows
     * already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 自定义点击接口
    public interface OnItemClickListener {
        void onItemClickListener(HistoryCheckListBean.RowsBean rowsBean);
    }
}
