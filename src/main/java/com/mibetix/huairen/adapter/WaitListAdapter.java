/*
 * Lists WaitListBean rows by title only and hands the tapped row's bean to a registered listener.
 * The caller owns the list: setData just swaps the reference without notifying, so refreshing is
 * the caller's job. setOnItemClickListener must be called before the first tap, since the click
 * handler calls the listener directly.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.WaitListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class WaitListAdapter extends RecyclerView.Adapter<WaitListAdapter.MyViewHolder>  {

    private final Context ct;
    private List<WaitListBean.RowsBean> rowsBeanList = new ArrayList<>();

    public WaitListAdapter(final Context context, List<WaitListBean.RowsBean> list) {
        this.ct=context;
        this.rowsBeanList =list;
    }

    /**
     * Replaces the list reference only. Call a notify method afterwards, or the view keeps showing
     * the old count and rows.
     */
    public void setData(List<WaitListBean.RowsBean> list) {
        this.rowsBeanList =list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        WaitListBean.RowsBean rowsBean = rowsBeanList.get(position);

        StringUtil.setTextView(holder.tv_title,rowsBean.title);

        // Set again on every bind, so a recycled row passes the bean at its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    //添加项目点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //实现项目点击事件的接口
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClickListener(WaitListBean.RowsBean rowsBean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }

}
