/*
 * Lists device records with a name line, a time and a title. The name line carries a prefix chosen
 * by the type given at construction, which applies to every row. Tapping a row passes its bean to
 * the listener. setData swaps the list without notifying the adapter.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DeviceInfoListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DeviceInfoListAdapter extends RecyclerView.Adapter<DeviceInfoListAdapter.MyViewHolder> {

    private List<DeviceInfoListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Only 1, 2 and 3 select a prefix label, and any other value leaves the prefix empty.
     */
    private int type = 1;
    private final Context ct;
    private DeviceInfoListAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClickListener(DeviceInfoListBean.RowsBean rowsBean);
    }

    public DeviceInfoListAdapter(Context ct, List<DeviceInfoListBean.RowsBean> list, int type) {
        this.ct = ct;
        this.rowsBeanList = list;
        this.type = type;
    }

    public void setData(List<DeviceInfoListBean.RowsBean> rowsBean) {
        this.rowsBeanList = rowsBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deviceinfo_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder hodler, int position) {
        DeviceInfoListBean.RowsBean rowsBean = rowsBeanList.get(position);

        String type_str = "";
        // With type 2, a createBy of "X" shows "养护人：X". With type 4, only "X" is shown, because
        // type_str stays "".
        switch (type) {
            case 1:
                type_str = "检测人：";
                break;
            case 2:
                type_str = "养护人：";
                break;
            case 3:
                type_str = "维修人：";
                break;
        }
        StringUtil.setTextView(hodler.tv_name, type_str + rowsBean.createBy);
        StringUtil.setTextView(hodler.tv_time, rowsBean.createTime);
        StringUtil.setTextView(hodler.tv_title, rowsBean.title);


        // The handler is re-created per bind and captures this row's bean, so recycled rows report
        // their current record.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        TextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setOnItemClickListener(DeviceInfoListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
