/*
 * Shows official seal approval items in a RecyclerView, using the same row layout as
 * OfficialSealApplicationAdapter. It adds a description, an optional use-time block and an
 * optional pending-node line. The status string sets both the button text and its colour. Tapping
 * a row passes the bean to an OnItemClickListener that must be set before the first tap. Rows are
 * read by position from the list given to the constructor or to setData.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.OfficiaSealApprovalListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class OfficialSealApprovalAdapter extends RecyclerView.Adapter<OfficialSealApprovalAdapter.MyViewHolder> {
    private final Context ct;
    private List<OfficiaSealApprovalListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public OfficialSealApprovalAdapter(Context ct, List<OfficiaSealApprovalListBean.RowsDTO> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * 设置数据
     *
     * @param rowsBeanList
     */
    public void setData(List<OfficiaSealApprovalListBean.RowsDTO> rowsBeanList) {
        // Reference swap only; the caller notifies the adapter to redraw.
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.official_seal_application_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OfficiaSealApprovalListBean.RowsDTO bean = rowsBeanList.get(position);

        StringUtil.setTextView(holder.tv_name, "申请类型：" + bean.sqType);
        StringUtil.setTextView(holder.bt_status, bean.status);

        // A null yongtu is shown as the text null after the prefix, because the prefix is joined
        // before StringUtil sees the value.
        StringUtil.setTextView(holder.tv_desc, "描述：" + bean.yongtu);


        // Visibility is set in both branches, so a recycled row that hid the time block shows it
        // again when the new bean has a useTime. An empty useTime hides the whole ll_time
        // container rather than just tv_time.
        if (TextUtils.isEmpty(bean.useTime)) {
            holder.ll_time.setVisibility(View.GONE);
        } else {
            holder.ll_time.setVisibility(View.VISIBLE);
            StringUtil.setTextView(holder.tv_time, bean.useTime);
        }

        // The pending-node line follows the same pattern: flowName "A" gives 待办节点：A, and an empty
        // flowName removes the line from layout with GONE.
        if (TextUtils.isEmpty(bean.flowName)) {
            holder.tv_jiedian.setVisibility(View.GONE);
        } else {
            holder.tv_jiedian.setVisibility(View.VISIBLE);
            StringUtil.setTextView(holder.tv_jiedian, "待办节点：" + bean.flowName);
        }


        // Colours map as in the application list: 审批中 green, 已使用 blue, 待使用 orange, and anything
        // else non-empty red. An empty or null status skips the switch, which would throw on null,
        // and keeps the previous background.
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
        TextView tv_jiedian;
        TextView tv_desc;
        TextView tv_name;
        Button bt_status;    //状态

        LinearLayout ll_time;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_time = itemView.findViewById(R.id.tv_time);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_jiedian = itemView.findViewById(R.id.tv_jiedian);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_time = itemView.findViewById(R.id.ll_time);
            bt_status = itemView.findViewById(R.id.bt_status);
        }
    }

    //定义一个回调接口
    public interface OnItemClickListener {
        void onItemClickListener(OfficiaSealApprovalListBean.RowsDTO bean);
    }

    //提供set监听的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
