/*
 * Shows dispatch records as rows with department, number, type and detail text, plus one button
 * whose label, background and click handling depend on the type fixed in the constructor. With
 * type 0 the button reads as a feedback action on an orange background and sends taps to
 * submitClickListener. Any other type gives a blue details button with no click handler of its
 * own. Tapping a row calls onItemClickListener with that row's bean. setData only replaces the
 * list reference, and rows change once the RecyclerView is notified.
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
import com.mibetix.huairen.model.DispatchListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DisptchListAdapter extends RecyclerView.Adapter<DisptchListAdapter.MyViewHolder> {

    private final Context ct;
    private List<DispatchListBean.RowsBean> rowsBeanList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    /**
     * The default of 1 is always overwritten by the constructor. Only the value 0 is treated
     * specially; every other value takes the details branch.
     */
    private int type = 1;

    public DisptchListAdapter(Context ct, List<DispatchListBean.RowsBean> rowsBeanList, int type) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
        this.type = type;
    }

    public void setData(List<DispatchListBean.RowsBean> rowsBeanList) {
        // No notify call follows, so visible rows keep their old content until the caller
        // refreshes the view.
        this.rowsBeanList = rowsBeanList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_list, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        DispatchListBean.RowsBean bean = rowsBeanList.get(position);

        // INVISIBLE rather than GONE keeps the name line's space, so rows without a department
        // keep the same height. The explicit branch is also needed so a recycled holder does not
        // keep the previous row's department text.
        if (!TextUtils.isEmpty(bean.deptName)){
            holder.tv_name.setVisibility(View.VISIBLE);
            StringUtil.setTextView(holder.tv_name, "接收部门：" + bean.deptName);
        }else {
            holder.tv_name.setVisibility(View.INVISIBLE);
        }


        StringUtil.setTextView(holder.tv_id, bean.ddNum);
        StringUtil.setTextView(holder.tv_address, "类型：" + bean.ddName);
        StringUtil.setTextView(holder.tv_content, bean.detail);


        // Label and background are set together in both branches, so a recycled holder always
        // matches this adapter's type.
        if (type == 0) {
            StringUtil.setTextView(holder.bt_submit, "上传反馈");
            holder.bt_submit.setBackgroundResource(R.drawable.receipt_btn_bg_orange);
        } else {
            StringUtil.setTextView(holder.bt_submit, "查看详情");
            holder.bt_submit.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured at bind time, so the callback gets the record itself rather
                // than a position that could shift.
                onItemClickListener.onItemClickListener(bean);
            }
        });


        // type is fixed for the adapter's lifetime, so holders for a non-zero type never receive a
        // submit handler from an earlier bind.
        if (type == 0) {
            holder.bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.submitClickListener(bean);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_id;
        TextView bt_submit;
        TextView tv_address;
        TextView tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_submit = (TextView) itemView.findViewById(R.id.bt_submit);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClickListener(DispatchListBean.RowsBean rowsBean);

        void submitClickListener(DispatchListBean.RowsBean rowsBean);
    }

}
