/*
 * Shows staff members as rows of department_list_item with their user name, creation time and
 * phone number. A row tap reports the row position to one listener, which the caller maps back to
 * its own list. setData replaces the list without any refresh, so the caller must notify the
 * adapter.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.StaffListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.MyViewHolder> {
    private List<StaffListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final Context ct;

    public StaffListAdapter(Context ct, List<StaffListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<StaffListBean.RowsBean> rowsBeanList) {
        // Stores the caller's list reference as-is; no notify follows, so the caller triggers the
        // redraw.
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.department_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final StaffListBean.RowsBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, bean.userName);
        // The view ids don't match their contents: tv_id shows the creation time and tv_address
        // shows the phone number.
        StringUtil.setTextView(holder.tv_id, bean.createTime);
        StringUtil.setTextView(holder.tv_address, bean.phonenumber);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bind-time position; the listener is called without a null check, so
                // it must be set before the first tap.
                onItemClickListener.onItemClickListener(position);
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
        void onItemClickListener(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_id;
        TextView tv_address;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }


}
