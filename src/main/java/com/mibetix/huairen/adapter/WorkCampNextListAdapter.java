/*
 * Shows one editable row per device log entry, with total, normal, abnormal and problem fields.
 * Every edit is written straight back into the matching bean in the caller's list. After each
 * change, the whole bean and its position go to the registered listener, so a listener is required
 * once the user can type. The type passed with the list switches rows to read-only when it is 1.
 * Each holder keeps its four TextWatchers so a rebind can detach the old ones before loading new
 * text.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.WorkCampCheckBean;
import com.mibetix.huairen.util.UnClickAbleUtil;

import java.util.List;

import zuo.biao.library.util.StringUtil;

public class WorkCampNextListAdapter extends RecyclerView.Adapter<WorkCampNextListAdapter.MyViewHolder>  {

    private Context mContext;
    /**
     * 1 means rows are bound read-only. It is set together with the list, in the constructor or in
     * setData.
     */
    private int type = 0;
    private List<WorkCampCheckBean.DeviceLogListBean> mData;

    public WorkCampNextListAdapter(Context ct, List<WorkCampCheckBean.DeviceLogListBean> list,int type) {
        this.mContext=ct;
        this.mData =list;
        this.type = type;
    }

    /**
     * Changes the list and the mode together, then rebinds all rows.
     */
    public void setData(List<WorkCampCheckBean.DeviceLogListBean> list,int type) {
        this.mData =list;
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_camp_next_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        WorkCampCheckBean.DeviceLogListBean bean = mData.get(position);

        if (1 == type){
            UnClickAbleUtil.setUnClickDigui(holder.itemView);//禁止点击该布局下控件
        }

        // The old watchers must come off first. Otherwise the setText calls below would fire them,
        // writing the new bean's values into the bean this holder showed before and notifying the
        // listener with that stale position. On a fresh holder the watcher fields are still null.
        holder.et_count.removeTextChangedListener(holder.w_count);
        holder.et_zhengchang.removeTextChangedListener(holder.w_zhengchang);
        holder.et_buzhengchang.removeTextChangedListener(holder.w_buzhengchang);
        holder.et_wenti.removeTextChangedListener(holder.w_wenti);

        // Text is loaded while no watcher is attached, so binding itself changes no bean and calls
        // no listener.
        StringUtil.setTextView(holder.tv_name,bean.name);
        StringUtil.setTextView(holder.et_count,bean.total);
        StringUtil.setTextView(holder.et_zhengchang,bean.normal);
        StringUtil.setTextView(holder.et_buzhengchang,bean.abnormal);
        StringUtil.setTextView(holder.et_wenti,bean.problem);

        // The watcher is stored in the holder as it is added, so the next bind can remove exactly
        // this instance.
        holder.et_count.addTextChangedListener(holder.w_count = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the field back as text. For example, with position 3 and the user typing
                // 12 into total, bean.total takes the field's text as read by StringUtil, and the
                // listener gets the bean and 3.
                bean.total = StringUtil.getTextView(holder.et_count);
                onItemClickListener.onItemClickListener(bean,position);

            }
        });

        holder.et_zhengchang.addTextChangedListener(holder.w_zhengchang = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same write-back and callback for the normal count.
                bean.normal = StringUtil.getTextView(holder.et_zhengchang);
                onItemClickListener.onItemClickListener(bean,position);

            }
        });

        holder.et_buzhengchang.addTextChangedListener(holder.w_buzhengchang = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same write-back and callback for the abnormal count.
                bean.abnormal = StringUtil.getTextView(holder.et_buzhengchang);
                onItemClickListener.onItemClickListener(bean,position);

            }
        });

        holder.et_wenti.addTextChangedListener(holder.w_wenti = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same write-back and callback for the problem text. Each edit triggers one
                // callback, so typing three characters calls the listener three times.
                bean.problem = StringUtil.getTextView(holder.et_wenti);
                onItemClickListener.onItemClickListener(bean,position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //添加项目点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //实现项目点击事件的接口
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClickListener(WorkCampCheckBean.DeviceLogListBean bean, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        EditText et_count,et_zhengchang,et_buzhengchang,et_wenti;
        /**
         * One watcher per field, kept only so the next bind can detach it.
         */
        TextWatcher w_count,w_zhengchang,w_buzhengchang,w_wenti;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            et_count = itemView.findViewById(R.id.et_count);
            et_zhengchang = itemView.findViewById(R.id.et_zhengchang);
            et_buzhengchang = itemView.findViewById(R.id.et_buzhengchang);
            et_wenti = itemView.findViewById(R.id.et_wenti);
        }
    }

}
