/*
 * Lists devices with name, number and location, and shows bt_submit only for devices whose
 * needCheck is "1". Tapping a row passes its bean to the listener set through
 * setOnItemClickListener. setData swaps the list without notifying the adapter.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DeviceListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.MyViewHolder> {

    private List<DeviceListBean.RowsBean> rowsBeanList = new ArrayList<>();

    private final Context ct;
    private DeviceListAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClickListener(DeviceListBean.RowsBean rowsBean);
    }

    public DeviceListAdapter(Context ct, List<DeviceListBean.RowsBean> list) {
        this.ct = ct;
        this.rowsBeanList = list;
    }

    public void setData(List<DeviceListBean.RowsBean> rowsBean) {
        this.rowsBeanList = rowsBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder hodler, int position) {
        DeviceListBean.RowsBean rowsBean = rowsBeanList.get(position);

        StringUtil.setTextView(hodler.tv_name, rowsBean.deviceName);
        StringUtil.setTextView(hodler.tv_id, rowsBean.deviceNo);
        StringUtil.setTextView(hodler.tv_address, rowsBean.deviceLocation);

        // needCheck is compared as the string "1", so "0", "" or any other value hides the view.
        // equals is called on needCheck itself, so the field must be non-null. GONE removes the
        // view's space from the row.
        if (rowsBean.needCheck.equals("1")) {
            hodler.bt_submit.setVisibility(View.VISIBLE);
        } else {
            hodler.bt_submit.setVisibility(View.GONE);
        }

        // The click handler is bound to the whole row, and it captures this bind's bean, so a
        // recycled row reports its current device.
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
        TextView tv_id;
        TextView tv_address;
        /**
         * Declared as a TextView, and only its visibility is changed in this adapter.
         */
        TextView bt_submit;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_address = itemView.findViewById(R.id.tv_address);
            bt_submit = itemView.findViewById(R.id.bt_submit);
        }
    }

    public void setOnItemClickListener(DeviceListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
