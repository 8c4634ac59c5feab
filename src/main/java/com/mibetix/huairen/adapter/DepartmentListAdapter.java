/*
 * Shows departments with name, leader and phone, and optionally a checkbox for choosing them.
 * isCheckBox, given at construction or through setData, decides whether the box appears. The box's
 * state is drawn from each bean's isCheck. A tap on the row or on the box reports the position and
 * the resulting checked state to the listener. The adapter never writes isCheck back, so the
 * bean's state changes only if the listener updates it. setData does not notify the adapter.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DepartmentListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DepartmentListAdapter extends RecyclerView.Adapter<DepartmentListAdapter.MyViewHolder> {

    private List<DepartmentListBean.RowsBean> rowsBeanList = new ArrayList<>();

    /**
     * Selection-mode flag shared by every row, so the checkbox is shown on all rows or on none.
     */
    private boolean isCheckBox = false;

    private final Context ct;
    private DepartmentListAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClickListener(int position, boolean isChecked);
    }

    public DepartmentListAdapter(Context ct, List<DepartmentListBean.RowsBean> list, boolean isCheckBox) {
        this.ct = ct;
        this.rowsBeanList = list;
        this.isCheckBox = isCheckBox;
    }

    public void setData(List<DepartmentListBean.RowsBean> rowsBean, boolean isCheckBox) {
        this.rowsBeanList = rowsBean;
        this.isCheckBox = isCheckBox;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.department_list_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder hodler, int position) {
        DepartmentListBean.RowsBean rowsBean = rowsBeanList.get(position);

        StringUtil.setTextView(hodler.tv_name, rowsBean.deptName);
        StringUtil.setTextView(hodler.tv_id, rowsBean.leader);
        StringUtil.setTextView(hodler.tv_address, rowsBean.phone);
        // In selection mode the box mirrors isCheck on each bind. Otherwise GONE removes it from
        // the layout, so the row takes no space for it.
        if (isCheckBox) {
            hodler.cb_check.setVisibility(View.VISIBLE);
            hodler.cb_check.setChecked(rowsBean.isCheck);
        } else {
            hodler.cb_check.setVisibility(View.GONE);
        }

        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is the opposite of the bean's isCheck, not of the box's current
                // look: isCheck false sets the box checked and the listener gets true. Outside
                // selection mode nothing is toggled, and the hidden box's last state is reported.
                if (isCheckBox) {
                    if (rowsBean.isCheck) {
                        hodler.cb_check.setChecked(false);
                    } else {
                        hodler.cb_check.setChecked(true);
                    }
                }
                // position is captured at bind time, so it is the index the row had when last
                // bound.
                onItemClickListener.onItemClickListener(position, hodler.cb_check.isChecked());
            }
        });

        // A CheckBox toggles itself before its click handler runs. This handler then overwrites
        // that state from isCheck, so a tap on the box reports the same value as a tap on the row:
        // isCheck true gives false.
        hodler.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheckBox) {
                    if (rowsBean.isCheck) {
                        hodler.cb_check.setChecked(false);
                    } else {
                        hodler.cb_check.setChecked(true);
                    }
                }
                onItemClickListener.onItemClickListener(position, hodler.cb_check.isChecked());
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
        CheckBox cb_check;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_address = itemView.findViewById(R.id.tv_address);
            cb_check = itemView.findViewById(R.id.cb_check);
        }
    }

    public void setOnItemClickListener(DepartmentListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
