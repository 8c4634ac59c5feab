/*
 * Shows one row per RowsBean from a list the caller supplies. Each row gets name, phone, address,
 * device and status text, an action button styled by the adapter-wide type, and a status
 * background chosen by the row's sqType. The list is held by reference, so setData and outside
 * changes appear only once the caller asks RecyclerView to refresh. Row taps go to the listener
 * registered through setOnItemClickListener, which must be set before any row can be tapped.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.SurveyListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class SurveyListAdapter extends RecyclerView.Adapter<SurveyListAdapter.MyViewHolder>  {

    private final Context ct;
    private List<SurveyListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Chosen once at construction. A value of 1 gives every row the orange button with the first
     * label; any other value gives the blue button with the second label.
     */
    private int type=1;
    public SurveyListAdapter(final Context context, List<SurveyListBean.RowsBean> list,int type) {
        this.ct=context;
        this.rowsBeanList =list;
        this.type=type;
    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must refresh the view
     * afterwards.
     */
    public void setData(List<SurveyListBean.RowsBean> list) {
        this.rowsBeanList =list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // position comes from RecyclerView and stays below getItemCount, which reads the same
        // list.
        SurveyListBean.RowsBean rowsBean = rowsBeanList.get(position);

        StringUtil.setTextView(holder.tv_name,rowsBean.sqName);
        StringUtil.setTextView(holder.tv_id,rowsBean.sqPhone);
        StringUtil.setTextView(holder.tv_address,rowsBean.sqAddress);
        StringUtil.setTextView(holder.tv_shebei,rowsBean.yqShebei);
        StringUtil.setTextView(holder.tv_status,rowsBean.typeName);

        if (type==1){
            StringUtil.setTextView(holder.bt_submit,"勘察");
            holder.bt_submit.setBackgroundResource(R.drawable.receipt_btn_bg_orange);
        } else {
            StringUtil.setTextView(holder.bt_submit,"详情");
            holder.bt_submit.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
        }

        // The switch compares strings, so sqType must be non-null. "1" gives green, "2" gives
        // orange, and any other value falls to blue.
        switch (rowsBean.sqType){
            case "1":
                holder.tv_status.setBackgroundResource(R.drawable.button_green);
                break;
            case "2":
                holder.tv_status.setBackgroundResource(R.drawable.button_orange);
                break;
            default:
                holder.tv_status.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
                break;
        }

        // A fresh listener is set on each bind, so a recycled row reports the bean it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(rowsBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    //添加项目点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //实现项目点击事件的接口
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClickListener(SurveyListBean.RowsBean rowsBean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name,tv_id,tv_address,tv_shebei,tv_status,bt_submit;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_submit = itemView.findViewById(R.id.bt_submit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_shebei = itemView.findViewById(R.id.tv_shebei);
            tv_status = itemView.findViewById(R.id.tv_status);

        }
    }

}
