/*
 * Lists forced inspection records, and each row shows its check date plus two lines chosen by the
 * record's state. State "0" marks the record as not yet checked: it gets an orange button and the
 * days left before the warning and before the check. Any other non-empty state is treated as
 * checked: it gets a blue button, the actual check date and who updated it. setData replaces the
 * list and calls notifyDataSetChanged, so every row is rebound.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.CheckListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.MyViewHolder> {

    private final Context ct;
    private OnItemClickListener onItemClickListener;
    /**
     * The constructor always replaces this initial empty list.
     */
    private List<CheckListBean.RowsDTO> rowsBeanList = new ArrayList<>();


    public CheckListAdapter(Context ct, List<CheckListBean.RowsDTO> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<CheckListBean.RowsDTO> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forced_check_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CheckListBean.RowsDTO bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, "检查日期：" + bean.checkDate);
        // With a null or empty state, the button is hidden and tv_time and tv_last are cleared.
        if (!TextUtils.isEmpty(bean.state)) {
            // VISIBLE is set again because a recycled holder may still be INVISIBLE from an
            // earlier row that had no state.
            holder.bt_status.setVisibility(View.VISIBLE);
            // Any non-empty state other than "0", for example "1" or "2", shows "已检查".
            if ("0".equals(bean.state)) {
                holder.bt_status.setBackgroundResource(R.drawable.button_orange);
                StringUtil.setTextView(holder.bt_status, "未检查");
                // With warningTimeSurplus 5 and checkDateSurplus 10 the row shows "距离预警剩余时间：5天"
                // and "距离检查剩余时间：10天".
                StringUtil.setTextView(holder.tv_time, "距离预警剩余时间：" + bean.warningTimeSurplus + "天");
                StringUtil.setTextView(holder.tv_last, "距离检查剩余时间：" + bean.checkDateSurplus + "天");
            } else {
                holder.bt_status.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
                StringUtil.setTextView(holder.bt_status, "已检查");
                // A checked record swaps both lines to the actual check date and the updater, so a
                // recycled row never keeps the countdown text.
                StringUtil.setTextView(holder.tv_time, "实际检查日期：" + bean.actualCheckDate);
                StringUtil.setTextView(holder.tv_last, "检查人：" + bean.updateBy);
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows without a state keep
            // the same layout as the others.
            holder.bt_status.setVisibility(View.INVISIBLE);
            holder.tv_time.setText("");
            holder.tv_last.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_last, tv_time;
        Button bt_status;

        public MyViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            bt_status = view.findViewById(R.id.bt_status);
            tv_last = view.findViewById(R.id.tv_last);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Declared with the row bean as its argument.
         */
        void onItemClickListener(CheckListBean.RowsDTO rowsBean);
    }

}
