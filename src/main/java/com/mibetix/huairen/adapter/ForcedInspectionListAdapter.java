/*
 * Lists devices as rows with name and number, an optional check-cycle line, an optional
 * next-check-date line and a button shown only when needCheck is "1". Both a row tap and a button
 * tap call the same onItemClickListener with the row's bean, so the receiver cannot tell them
 * apart. setData replaces the list reference, and rows change once the RecyclerView is notified.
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
import com.mibetix.huairen.model.ForcedInspectionListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class ForcedInspectionListAdapter extends RecyclerView.Adapter<ForcedInspectionListAdapter.MyViewHolder> {

    private final Context ct;
    /**
     * Caller's list, kept by reference after construction; its size drives getItemCount.
     */
    private List<ForcedInspectionListBean.RowsBean> rowsBeanList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public ForcedInspectionListAdapter(Context ct, List<ForcedInspectionListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<ForcedInspectionListBean.RowsBean> rowsBeanList) {
        // Replaces the reference only; no notify call is made here.
        this.rowsBeanList = rowsBeanList;


    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forced_inspection_list_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        ForcedInspectionListBean.RowsBean rowsBean = rowsBeanList.get(position);


        StringUtil.setTextView(holder.tv_name, rowsBean.deviceName);
        StringUtil.setTextView(holder.tv_id, rowsBean.deviceNo);
        // A non-empty checkCycle is shown between a label prefix and a unit suffix, e.g. "2"
        // appears as prefix + "2" + suffix. An empty or null value hides the line but keeps its
        // space.
        if (!TextUtils.isEmpty(rowsBean.checkCycle)){
            holder.tv_zhouqi.setVisibility(View.VISIBLE);
            StringUtil.setTextView(holder.tv_zhouqi, "检查周期："+rowsBean.checkCycle+"年");
        }else {
            holder.tv_zhouqi.setVisibility(View.INVISIBLE);
        }
        // Same rule as the cycle line: the label and nextCheckDate appear only when the date is
        // non-empty.
        if (!TextUtils.isEmpty(rowsBean.nextCheckDate)){
            holder.tv_time.setVisibility(View.VISIBLE);
            StringUtil.setTextView(holder.tv_time,"下次检查时间："+ rowsBean.nextCheckDate);
        }else {
            holder.tv_time.setVisibility(View.INVISIBLE);
        }
        // "1" shows the button; any other non-empty value removes it from layout with GONE. An
        // empty or null needCheck changes nothing, so the button keeps whatever visibility this
        // holder had before.
        if (!TextUtils.isEmpty(rowsBean.needCheck)) {
            if ("1".equals(rowsBean.needCheck)){
                holder.bt_submit.setVisibility(View.VISIBLE);
            }else {
                holder.bt_submit.setVisibility(View.GONE);
            }

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(rowsBean);
            }
        });

        // The button is wired on every bind, even when hidden, and reports the same bean as a row
        // tap.
        holder.bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(rowsBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_id;
        TextView tv_zhouqi;
        TextView tv_time;
         /**
          * Found as a Button, unlike the other adapters, which use TextView for bt_submit.
          */
         Button bt_submit;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_zhouqi = (TextView) itemView.findViewById(R.id.tv_zhouqi);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            bt_submit = (Button) itemView.findViewById(R.id.bt_submit);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClickListener(ForcedInspectionListBean.RowsBean rowsBean);

    }

}
