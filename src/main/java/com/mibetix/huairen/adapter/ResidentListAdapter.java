/*
 * Lists residents as rows of item_resident_list with a labelled name, address and phone, an
 * optional last-inspection date, a coloured user-type tag and an inspection button. The button's
 * label and colour follow the resident's ajButtonStatus. The type tag's text comes from a static
 * getUserType on whichever activity the adapter's Context is, and its colour from the raw userType
 * code. The history and start buttons report the bound bean to two separate listener methods.
 * setData swaps the list without notifying, so the caller refreshes the view.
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
import com.mibetix.huairen.activity.workorder.DispatchListActivity;
import com.mibetix.huairen.activity.workorder.ResidentListActivity;
import com.mibetix.huairen.model.ResidentListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class ResidentListAdapter extends RecyclerView.Adapter<ResidentListAdapter.MyViewHolder> {
    private List<ResidentListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final Context ct;

    public ResidentListAdapter(Context ct, List<ResidentListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    public void setData(List<ResidentListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resident_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ResidentListBean.RowsBean bean = rowsBeanList.get(position);
        // The fields are prefixed with fixed Chinese labels for user name, address and phone, and
        // are concatenated as-is, so the label is always shown.
        StringUtil.setTextView(holder.tv_name, "用户姓名："+bean.userName);
        StringUtil.setTextView(holder.tv_address, "用户地址："+bean.detailedAddress);
        StringUtil.setTextView(holder.tv_phone, "用户电话："+bean.phone);
        // TextUtils.isEmpty counts both null and "" as empty, and in that case the date line is
        // hidden entirely instead of showing a bare label.
        if(!TextUtils.isEmpty(bean.lastTime)) {
            holder.tv_time.setVisibility(View.VISIBLE);
            StringUtil.setTextView(holder.tv_time, "上次安检日期："+bean.lastTime);
        } else {
            holder.tv_time.setVisibility(View.GONE);
        }


        // If the adapter was built with a DispatchListActivity context (or a subclass of it), that
        // class's mapping is used; any other context falls back to ResidentListActivity's mapping.
        StringUtil.setTextView(holder.tv_type, ct instanceof DispatchListActivity ? DispatchListActivity.getUserType(bean.userType) : ResidentListActivity.getUserType(bean.userType));
        // Only the tag colour depends on the code: "0" is green, "1" is orange, and every other
        // value is blue. The tag text comes from the line above.
        switch (bean.userType) {
            case "0":
                holder.tv_type.setBackgroundResource(R.drawable.button_green);
                break;
            case "1":
                holder.tv_type.setBackgroundResource(R.drawable.button_orange);
                break;
            default:
                holder.tv_type.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
                break;
        }
        // "0" gives blue "开始安检" (start inspection), "1" gray "待复检" (awaiting recheck), "2" red
        // "复检" (recheck), and any other value matches "0". Text and background are both set every
        // time so recycled buttons never keep an old state.
        switch (bean.ajButtonStatus) {
            case "0":
                holder.bt_start.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
                holder.bt_start.setText("开始安检");
                break;
            case "1":
                holder.bt_start.setBackgroundResource(R.drawable.button_gray);
                holder.bt_start.setText("待复检");
                break;
            case "2":
                holder.bt_start.setBackgroundResource(R.drawable.button_red);
                holder.bt_start.setText("复检");
                break;
            default:
                holder.bt_start.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
                holder.bt_start.setText("开始安检");
                break;
        }

        // The final bean captured here is the one bound to this holder at bind time; the listener
        // is called without a null check, so it must be set before any tap.
        holder.bt_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onHistoryClickListener(bean);
            }
        });
        // The start button stays clickable in every status, including "待复检"; the listener receives
        // the bean and decides what happens.
        holder.bt_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onStartClickListener(bean);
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


    /**
     * Both callbacks pass the whole row bean rather than a position, so callers do not index back
     * into their list.
     */
    public interface OnItemClickListener {
        //历史
        void onHistoryClickListener(ResidentListBean.RowsBean bean);
        //安检
        void onStartClickListener(ResidentListBean.RowsBean bean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_address;
        TextView tv_type;
        TextView tv_phone;
        TextView tv_time;
        Button bt_history;
        Button bt_start;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_time = itemView.findViewById(R.id.tv_time);
            bt_history = itemView.findViewById(R.id.bt_history);
            bt_start = itemView.findViewById(R.id.bt_start);
        }
    }


}
