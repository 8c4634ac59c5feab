/*
 * Lists patrol lines as check boxes in a RecyclerView, each labelled with the line's name and
 * ticked from the bean's checked flag. Taps on the row or on the box both report the row position
 * to one OnItemClickListener, which must be set before the first tap. The tick is re-read from the
 * bean on every bind, so a change shows after a rebind only if the bean itself was updated.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.LinePatrolListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class LinePatrolListAdapter extends RecyclerView.Adapter<LinePatrolListAdapter.MyViewHolder> {
    private final Context ct;
    private List<LinePatrolListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    public LinePatrolListAdapter(Context ct, List<LinePatrolListBean.RowsDTO> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * 设置数据
     *
     * @param rowsBeanList
     */
    public void setData(List<LinePatrolListBean.RowsDTO> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_patrol_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LinePatrolListBean.RowsDTO bean = rowsBeanList.get(position);

        StringUtil.setTextView(holder.tv_name, bean.xxName);

        // Setting the state from the bean on every bind stops a recycled CheckBox from carrying
        // the previous row's tick.
        holder.tv_name.setChecked(bean.checked);


        // The position is the one captured at bind time, so it indexes rowsBeanList as it stood
        // when this row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(position);
            }
        });

        // The CheckBox is clickable and handles its own taps, so it needs its own handler to
        // report the same position as the row.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox tv_name;
        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    //定义一个回调接口
    public interface OnItemClickListener {
        void onItemClickListener(int type);
    }

    //提供set监听的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
