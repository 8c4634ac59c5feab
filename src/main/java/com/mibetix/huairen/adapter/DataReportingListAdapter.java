/*
 * Lists day data rows, each showing four values with a modify button and a delete button. Both
 * buttons call the same listener with the row's bean and an index: 0 for bt_modify and 1 for
 * bt_del. The list comes from the constructor or from setData, which redraws every row.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DataDayDateBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DataReportingListAdapter extends RecyclerView.Adapter<DataReportingListAdapter.MyViewHolder> {

    private List<DataDayDateBean.DataBean> rowsBeanList = new ArrayList<>();

    private final Context ct;
    private DataReportingListAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClickListener(DataDayDateBean.DataBean rowsBean, int index);
    }

    public DataReportingListAdapter(Context ct, List<DataDayDateBean.DataBean> list) {
        this.ct = ct;
        this.rowsBeanList = list;
    }

    public void setData(List<DataDayDateBean.DataBean> rowsBean) {
        this.rowsBeanList = rowsBean;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_reporting_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder hodler, int position) {
        DataDayDateBean.DataBean rowsBean = rowsBeanList.get(position);

        // The four values are passed to StringUtil.setTextView exactly as stored in the bean, with
        // no formatting or calculation.
        StringUtil.setTextView(hodler.tv_jinqi, rowsBean.jinqiNum);
        StringUtil.setTextView(hodler.tv_xiaoqi, rowsBean.xiaoNum);
        StringUtil.setTextView(hodler.tv_danjia, rowsBean.danjia);
        StringUtil.setTextView(hodler.tv_jine, rowsBean.xiaoshoue);

        // Both button handlers are replaced on every bind and capture this bind's bean, so on a
        // recycled row a tap acts on the record currently shown.
        hodler.bt_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 tells the listener the modify button was pressed.
                onItemClickListener.onItemClickListener(rowsBean, 0);
            }
        });

        hodler.bt_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 1 tells the listener the delete button was pressed, and the bean
                // identifies the row to act on.
                onItemClickListener.onItemClickListener(rowsBean, 1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_jinqi;
        TextView tv_xiaoqi;
        TextView tv_danjia;
        TextView tv_jine;
        /**
         * The two buttons are the only click targets, since the row itself gets no click handler.
         */
        Button bt_modify, bt_del;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_jinqi = itemView.findViewById(R.id.tv_jinqi);
            tv_xiaoqi = itemView.findViewById(R.id.tv_xiaoqi);
            tv_danjia = itemView.findViewById(R.id.tv_danjia);
            tv_jine = itemView.findViewById(R.id.tv_jine);
            bt_modify = itemView.findViewById(R.id.bt_modify);
            bt_del = itemView.findViewById(R.id.bt_del);
        }
    }

    public void setOnItemClickListener(DataReportingListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
