/*
 * Lists pending rows, showing yhName, yhPhone, xiaoqu and address. The action label's text and
 * background colour depend on the type fixed in the constructor. A row click reports the adapter
 * position to the registered listener. setData only replaces the list reference and calls no
 * notify method, so the caller must trigger a refresh for new rows to be drawn.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.PendingListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class PendingListAdapter extends RecyclerView.Adapter<PendingListAdapter.MyViewHolder> {
    private List<PendingListBean.RowsBean> rowsBeanList = new ArrayList();
    private final Context ct;
    /**
     * Selects the action label for all rows. 0 gives the first label with the blue background, and
     * any other value gives the second label with the orange background. The default of 1 is
     * always overwritten by the constructor.
     */
    private int type = 1;
    private OnItemClickListener onItemClickListener;

    public PendingListAdapter(Context ct, List<PendingListBean.RowsBean> rowsBeanList, int type) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
        this.type = type;
    }

    /**
     * Stores the list without notifying the RecyclerView. The rows on screen stay unchanged until
     * the caller calls a notify method.
     */
    public void setData(List<PendingListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_gridview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PendingListBean.RowsBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name,bean.yhName);
        StringUtil.setTextView(holder.tv_id,bean.yhPhone);
        StringUtil.setTextView(holder.tv_xiaoqu,bean.xiaoqu);
        StringUtil.setTextView(holder.tv_address,bean.address);

        // The label is reset on every bind because holders are reused, and a holder must not keep
        // the background chosen for a previous bind.
        if (type == 0){
            StringUtil.setTextView(holder.bt_submit,"填写回执单");
            holder.bt_submit.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
        }else {
            StringUtil.setTextView(holder.bt_submit,"查看回执单");
            holder.bt_submit.setBackgroundResource(R.drawable.receipt_btn_bg_orange);
        }

        //设置item点击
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

    public interface OnItemClickListener{
        void onItemClickListener(int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * bt_submit is a plain TextView whose text and background are set per bind to look like a
     * button.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_id;
        TextView tv_xiaoqu;
        TextView tv_address;
      TextView bt_submit;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_submit = itemView.findViewById(R.id.bt_submit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_xiaoqu = itemView.findViewById(R.id.tv_xiaoqu);
            tv_address = itemView.findViewById(R.id.tv_address);

        }
    }
}
