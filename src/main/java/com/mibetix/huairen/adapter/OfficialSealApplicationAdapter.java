/*
 * Shows official seal applications in a RecyclerView. Each row prints the application type after a
 * fixed prefix, the use time, and a status button whose text and background both come from the
 * status string. Tapping a row hands its bean to the OnItemClickListener, which has to be set
 * before any tap. Rows are read by position from the list given to the constructor or to setData.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.OfficiaSealApplicationListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class OfficialSealApplicationAdapter extends RecyclerView.Adapter<OfficialSealApplicationAdapter.MyViewHolder> {
    private final Context ct;
    private List<OfficiaSealApplicationListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public OfficialSealApplicationAdapter(Context ct, List<OfficiaSealApplicationListBean.RowsDTO> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * 设置数据
     *
     * @param rowsBeanList
     */
    public void setData(List<OfficiaSealApplicationListBean.RowsDTO> rowsBeanList) {
        // Swapping the reference alone does not redraw; the caller notifies the adapter
        // afterwards.
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.official_seal_application_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OfficiaSealApplicationListBean.RowsDTO bean = rowsBeanList.get(position);

        // The prefix is joined before the call, so a null sqType shows as the text null after the
        // prefix.
        StringUtil.setTextView(holder.tv_name, "申请类型：" + bean.sqType);
        StringUtil.setTextView(holder.bt_status, bean.status);

        StringUtil.setTextView(holder.tv_time, bean.useTime);



        // Status picks the button background: 审批中 green, 已使用 blue, 待使用 orange, and any other
        // non-empty status red. An empty or null status skips the switch, which would throw on a
        // null string, and leaves the background the view already had.
        if (!TextUtils.isEmpty(bean.status)) {
            switch (bean.status) {
                case "审批中":
                    holder.bt_status.setBackground(ct.getDrawable(R.drawable.button_green));
                    break;
                case "已使用":
                    holder.bt_status.setBackground(ct.getDrawable(R.drawable.receipt_btn_bg_blue));
                    break;
                case "待使用":
                    holder.bt_status.setBackground(ct.getDrawable(R.drawable.button_orange));
                    break;
                default:
                    holder.bt_status.setBackground(ct.getDrawable(R.drawable.button_red));
                    break;

            }
        }

        // The listener receives the final bean captured here, and each rebind replaces the handler
        // with one for the new row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_desc;
        TextView tv_name;
        Button bt_status;    //状态

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_time = itemView.findViewById(R.id.tv_time);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_name = itemView.findViewById(R.id.tv_name);
            bt_status = itemView.findViewById(R.id.bt_status);
        }
    }

    //定义一个回调接口
    public interface OnItemClickListener {
        void onItemClickListener(OfficiaSealApplicationListBean.RowsDTO bean);
    }

    //提供set监听的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
