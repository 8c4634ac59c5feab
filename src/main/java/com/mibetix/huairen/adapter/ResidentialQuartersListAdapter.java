/*
 * Shows residential-area summaries as rows of item_residential_quarters, each with the area name,
 * the inspector, and the total, inspected and uninspected household counts. Tapping either the row
 * or its bt_submit button sends that row's bean to one listener. setData replaces the list without
 * notifying, so the caller must refresh the adapter afterwards.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.ResidentialQuartersListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class ResidentialQuartersListAdapter extends RecyclerView.Adapter<ResidentialQuartersListAdapter.MyViewHolder> {
    private List<ResidentialQuartersListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final Context ct;

    public ResidentialQuartersListAdapter(Context ct, List<ResidentialQuartersListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<ResidentialQuartersListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_residential_quarters, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ResidentialQuartersListBean.RowsBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, bean.areaName);
        // The label "安检人：" means inspector; the name is appended as given.
        StringUtil.setTextView(holder.tv_id, "安检人："+bean.checkName);
        // Each count is placed as given into a fixed phrase; totalUser 120 becomes "共 120 户" (120
        // households in all). The three counts are shown unchanged, and nothing here checks that
        // checkUser plus uncheckedUser equals totalUser.
        StringUtil.setTextView(holder.tv_total, "共 "+bean.totalUser+" 户");
        StringUtil.setTextView(holder.tv_already, "已巡检 "+bean.checkUser+" 户");
        StringUtil.setTextView(holder.tv_not, "未巡检 "+bean.uncheckedUser+" 户");

        // Passes the bean captured at bind time; the listener is called without a null check, so
        // it must be registered before the list can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(bean);
            }
        });
        // The button sends the same bean as a row tap, so both taps lead to the same action.
        holder.bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClickListener(ResidentialQuartersListBean.RowsBean bean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_id;
        TextView tv_total;
        TextView tv_already;
        TextView tv_not;
        Button bt_submit;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_total = itemView.findViewById(R.id.tv_total);
            tv_already = itemView.findViewById(R.id.tv_already);
            tv_not = itemView.findViewById(R.id.tv_not);
            bt_submit = itemView.findViewById(R.id.bt_submit);
        }
    }
}
