/*
 * Shows records as rows with a responsible-person line, a description and a creation time, and
 * passes the tapped row's bean to the listener. Rows come from the constructor list or from
 * setData. setData only swaps the list reference and does not notify the adapter, so the caller
 * must trigger the redraw afterwards.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DangerAssignedListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DangerMineListAdapter extends RecyclerView.Adapter<DangerMineListAdapter.MyViewHolder> {


    private List<DangerAssignedListBean.RowsDTO> rowsBeanList = new ArrayList<>();

    private final Context ct;
    private DangerMineListAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClickListener(DangerAssignedListBean.RowsDTO rowsBean);
    }

    public DangerMineListAdapter(Context ct, List<DangerAssignedListBean.RowsDTO> list) {
        this.ct = ct;
        this.rowsBeanList = list;
    }

    public void setData(List<DangerAssignedListBean.RowsDTO> rowsBean) {
        this.rowsBeanList = rowsBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_danger_mine, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder hodler, int position) {
        DangerAssignedListBean.RowsDTO rowsBean = rowsBeanList.get(position);
        // The line appears only when userName is non-empty and joins deptName and userName with "
        // - ", so a dept "A" and a user "B" show the prefix followed by "A - B". INVISIBLE, unlike
        // GONE, keeps the line's space, so row height stays the same either way.
        if (!TextUtils.isEmpty(rowsBean.userName)) {
            hodler.tv_name.setVisibility(View.VISIBLE);
            StringUtil.setTextView(hodler.tv_name, "责任人：" + rowsBean.deptName + " - " + rowsBean.userName);
        } else {
            hodler.tv_name.setVisibility(View.INVISIBLE);
        }

        StringUtil.setTextView(hodler.tv_content, rowsBean.yhMiaoshu);
        StringUtil.setTextView(hodler.tv_time, rowsBean.createTime);

        // The click handler is set again on each bind and captures this bind's bean, so a recycled
        // row reports the record it currently shows.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is dereferenced directly, so setOnItemClickListener has to be
                // called before any row can be tapped.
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
        TextView tv_time;
        TextView tv_content;
        TextView tv_status;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }

    public void setOnItemClickListener(DangerMineListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
