/*
 * Lists change requests, and each row shows a user name, a phone number, an address, a "拆管"/"改管"
 * type label and an action button. The button's text and background depend on a mode that is fixed
 * at construction. Mode 0 gives the upload text with a blue background, and any other mode gives
 * the view text with an orange background. Taps are reported by position rather than by bean.
 * setData swaps the list without notifying the RecyclerView.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.ChangeListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class ChangeListAdapter extends RecyclerView.Adapter<ChangeListAdapter.MyViewHolder> {

    private final Context ct;
    private OnItemClickListener onItemClickListener;
    private List<ChangeListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * The constructor always overwrites this default with its type argument.
     */
    private int type = 1;

    /**
     * 0 待处理 1已处理
     */

    public ChangeListAdapter(Context ct, List<ChangeListBean.RowsBean> rowsBeanList, int type) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
        this.type = type;
    }

    public void setData(List<ChangeListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.change_gridview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChangeListBean.RowsBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, bean.yhName);
        StringUtil.setTextView(holder.tv_id, bean.linkphone);
        StringUtil.setTextView(holder.tv_address, bean.address);
        // Any type other than 0, not only 1, takes the orange branch.
        if (type == 0) {
            StringUtil.setTextView(holder.bt_submit, "上传处理结果");
            holder.bt_submit.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
        } else {
            StringUtil.setTextView(holder.bt_submit, "查看处理结果");
            holder.bt_submit.setBackgroundResource(R.drawable.receipt_btn_bg_orange);
        }
        // Only a cgqType of exactly "1" shows "拆管"; null, empty or any other value falls through
        // to "改管". The isEmpty test runs first, so equals is never called on null.
        if (!TextUtils.isEmpty(bean.cgqType) && bean.cgqType.equals("1")) {
            StringUtil.setTextView(holder.tv_type, "拆管");
        } else {
            StringUtil.setTextView(holder.tv_type, "改管");
        }
        // The position captured at bind time is what the listener gets. The listener must be
        // registered before a tap, because it is called without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_id, tv_address, bt_submit, tv_type;

        public MyViewHolder(View view) {
            super(view);
            bt_submit = view.findViewById(R.id.bt_submit);
            tv_name = view.findViewById(R.id.tv_name);
            tv_id = view.findViewById(R.id.tv_id);
            tv_address = view.findViewById(R.id.tv_address);
            tv_type = view.findViewById(R.id.tv_type);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Only the index is passed, so the receiver has to look the row up in the list it handed
         * to this adapter.
         */
        void onItemClickListener(int position);
    }

}
