/*
 * Shows dictionary entries as rows that each hold a label and a checkbox, and keeps each entry's
 * check flag in step with its checkbox. Tapping a row flips both the flag and the box. Tapping the
 * box itself copies the box's new state into the flag. In both cases the registered listener
 * receives the entry and its position. setData swaps the list without notifying the RecyclerView,
 * so the caller has to request the redraw.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DictionaryBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class BjTypeListAdapter extends RecyclerView.Adapter<BjTypeListAdapter.MyViewHolder> {

    private final Context ct;
    private OnItemClickListener onItemClickListener;
    private List<DictionaryBean> rowsBeanList = new ArrayList<>();


    public BjTypeListAdapter(Context ct, List<DictionaryBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<DictionaryBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bj_type_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DictionaryBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, bean.getDictLabel());
        // The checkbox is set from bean.check on every bind, so a recycled row never keeps the
        // previous entry's tick.
        holder.checkbox.setChecked(bean.check);
        // The flag and the box change here only while a listener is registered.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                if (bean.check) {
                    bean.check = false;
                    holder.checkbox.setChecked(false);
                } else {
                    bean.check = true;
                    holder.checkbox.setChecked(true);

                }
                // The position passed is the one captured when this row was bound.
                onItemClickListener.onItemClickListener(bean, position);

            }
        });
        // The CheckBox has already toggled itself when this runs, so isChecked gives the new state
        // to store in bean.check.
        holder.checkbox.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                bean.check = holder.checkbox.isChecked();
                onItemClickListener.onItemClickListener(bean, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        CheckBox checkbox;

        public MyViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            checkbox = view.findViewById(R.id.checkbox);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called after bean.check has been updated, so the receiver sees the entry's new state.
     */
    public interface OnItemClickListener {
        void onItemClickListener(DictionaryBean bean, int position);
    }

}
