/*
 * Lists handling users as rows showing the user name, the department name and the creation time,
 * and reports row taps by index. The constructor or setData supplies the list, which is read by
 * position during binding. The department is nested in a dept object that may be null, so it gets
 * its own branch. Clicks go through OnItemClickListener with the bound position.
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
import com.mibetix.huairen.model.HandleUserListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class HandleUserListAdapter extends RecyclerView.Adapter<HandleUserListAdapter.MyViewHolder> {

    private final Context ct;
    /**
     * Caller's list, kept by reference; the empty default is always replaced by the constructor.
     */
    private List<HandleUserListBean.RowsBean> rowsBeanList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public HandleUserListAdapter(Context ct, List<HandleUserListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<HandleUserListBean.RowsBean> rowsBeanList) {
        // Only the reference changes; the RecyclerView must be notified before rows show the new
        // data.
        this.rowsBeanList = rowsBeanList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.handle_user_list_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HandleUserListBean.RowsBean rowsBean = rowsBeanList.get(position);


        StringUtil.setTextView(holder.tv_name, rowsBean.userName);

        // dept can be null; the department text is cleared when dept is absent.
        if (rowsBean.dept != null) {
            StringUtil.setTextView(holder.tv_id, rowsBean.dept.deptName);
        } else {
            // Clearing explicitly matters because holders are recycled; without it, a row with no
            // dept would show the previous row's department.
            holder.tv_id.setText("");
        }

        // tv_address holds the createTime text here, not an address.
        StringUtil.setTextView(holder.tv_address, rowsBean.createTime);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind-time position is passed. It stays accurate only while rows are rebound
                // after the list changes.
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


    public interface OnItemClickListener {
        /**
         * Receives an index into the adapter's list, not the bean.
         */
        void onItemClickListener(int position);

    }

}
