/*
 * Shows dictionary entries as a single-line list using each entry's getDictLabel text. A row click
 * reports only the row position to the listener. setData swaps the list without notifying the
 * RecyclerView, so the caller must refresh the rows itself.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DictionaryBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class PendingTypeListAdapter extends RecyclerView.Adapter<PendingTypeListAdapter.MyViewHolder> {
    private List<DictionaryBean> rowsBeanList = new ArrayList();
    private final Context ct;
    private OnItemClickListener onItemClickListener;

    public PendingTypeListAdapter(Context ct, List<DictionaryBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * Replaces the list reference only. Nothing is redrawn until the caller calls a notify method
     * on this adapter.
     */
    public void setData(List<DictionaryBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_type_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DictionaryBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name,bean.getDictLabel());

        //设置item点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onItemClickListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    public interface OnItemClickListener{
        void onItemClickListener(int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Caches the label view once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
