/*
 * Shows duty-roster entries as rows of rostering_recylerview_item, each with the people on duty,
 * the roster date and a shift label. A row tap reports the row position, which the caller maps
 * back to its own list. setData only swaps the list reference, so the caller must notify the
 * adapter after changing the data.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.RosteringListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * 值班
 */
public class RosteringListAdapter extends RecyclerView.Adapter<RosteringListAdapter.MyViewHolder> {
    /**
     * Replaced by the constructor argument; the empty list is only the field's starting value.
     */
    private List<RosteringListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final Context ct;

    public RosteringListAdapter(Context ct, List<RosteringListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<RosteringListBean.RowsBean> rowsBeanList) {
        // No refresh is triggered here, so the view keeps showing the old rows until the caller
        // notifies the adapter.
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rostering_recylerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RosteringListBean.RowsBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, bean.users);
        StringUtil.setTextView(holder.tv_time, bean.rosteringDate);
        // Only the exact string "0" gives "白班" (day shift); any other value, including null, falls
        // to "夜班" (night shift).
        if("0".equals(bean.shift)) {
            StringUtil.setTextView(holder.tv_id, "白班");
        } else {
            StringUtil.setTextView(holder.tv_id, "夜班");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed when the row is bound. The listener is called without a
                // null check, so it must be set before the first tap.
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
        TextView tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
