/*
 * Binds repair request rows into repair_gridview_item, showing the customer name, contact phone,
 * address and problem description. The type value chosen at construction decides whether each row
 * also shows a reply button. A tap on the row and a tap on that button both report the same row
 * position to one listener. setData only swaps the list, so the caller must notify the adapter
 * itself.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.RepairListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class RepairListAdapter extends RecyclerView.Adapter<RepairListAdapter.MyViewHolder> {
    private List<RepairListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final Context ct;
    /**
     * The default of 1 is always overwritten by the constructor; any value other than 0 hides the
     * button.
     */
    private int type = 1; // 0 shows the reply button

    public RepairListAdapter(Context ct, List<RepairListBean.RowsBean> rowsBeanList,int type) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
        this.type = type;
    }

    public void setData(List<RepairListBean.RowsBean> rowsBeanList) {
        // No notifyDataSetChanged here, so the rows stay stale until the caller notifies the
        // adapter after swapping lists.
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.repair_gridview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RepairListBean.RowsBean bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name, bean.yhName);
        // tv_id is filled with the contact phone, not an id.
        StringUtil.setTextView(holder.tv_id, bean.linkphone);

        StringUtil.setTextView(holder.tv_address, bean.adress);
        StringUtil.setTextView(holder.tv_content, bean.wentimiaoshu);

        // With type 0 every bind shows the button with the label "问题回复" (problem reply) and the
        // blue background. Because type is fixed for the adapter, all rows share the same branch.
        if(type ==0) {
            holder.bt_submit.setVisibility(View.VISIBLE);
            StringUtil.setTextView(holder.bt_submit, "问题回复");
            holder.bt_submit.setBackgroundResource(R.drawable.receipt_btn_bg_blue);
        } else {
            holder.bt_submit.setVisibility(View.GONE);
        }

        // position is fixed when the row is bound. The listener is called without a null check, so
        // setOnItemClickListener must be called before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(position);
            }
        });
        // Sends exactly what the row tap sends, so the listener cannot tell a button tap from a
        // row tap; with a type other than 0 this handler sits on a hidden button.
        holder.bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(position);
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


    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        Button bt_submit;
        TextView tv_name;
        TextView tv_id;
        TextView tv_address;
        TextView tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_submit = itemView.findViewById(R.id.bt_submit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
