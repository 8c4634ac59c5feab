/*
 * Lists users as rows showing userName, phone and detailedAddress, and reports row taps by index.
 * The list passed to the constructor or setData is read by position during binding. Clicks go
 * through OnItemClickListener with the bound position, so the receiver looks the item up in its
 * own copy of the data.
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
import com.mibetix.huairen.model.UserListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.MyViewHolder> {

    private final Context ct;
    /**
     * Caller's list kept by reference; the empty default is always replaced by the constructor.
     */
    private List<UserListBean.RowsBean> rowsBeanList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public EmployeeListAdapter(Context ct, List<UserListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<UserListBean.RowsBean> rowsBeanList) {
        // Only the reference changes; the RecyclerView shows the new list after the caller
        // notifies it.
        this.rowsBeanList = rowsBeanList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.emploee_list_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UserListBean.RowsBean rowsBean = rowsBeanList.get(position);


        StringUtil.setTextView(holder.tv_name, rowsBean.userName);
        // tv_id shows the phone number and tv_address the detailed address, despite the field
        // names.
        StringUtil.setTextView(holder.tv_id, rowsBean.phone);
        StringUtil.setTextView(holder.tv_address, rowsBean.detailedAddress);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured is the one at bind time. It matches the data only while
                // rows are rebound after inserts or removals.
                onItemClickListener.onItemClickListener(position);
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
        TextView tv_address;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Receives an index into the list the adapter was bound with, not the bean itself.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);

    }

}
