/*
 * Binds custody log rows into a RecyclerView. Each row shows a one-based index, the row's problem
 * text and an action label whose text and background depend on the type fixed at construction.
 * Taps go to the single OnItemClickListener given to setOnItemClickListener, which is read at
 * click time and so must be set before the user taps. Its second argument is an action code that
 * tells the caller which view was tapped.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.CustodyLogListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class CustodyLogListAdapter extends RecyclerView.Adapter<CustodyLogListAdapter.MyViewHolder> {

    /**
     * Indexed directly by adapter position; its size is the item count.
     */
    private List<CustodyLogListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private final Context ct;
    private OnItemClickListener onItemClickListener;
    /**
     * Fixed at construction. Only 0 is treated specially; every other value takes the same branch
     * in onBindViewHolder.
     */
    private int type = 1;

    public CustodyLogListAdapter(Context ct, List<CustodyLogListBean.RowsBean> rowsBeanList, int type) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
        this.type = type;
    }

    /**
     * Only swaps the list reference and makes no notify call, so the caller must notify the
     * adapter itself before the RecyclerView shows the new rows.
     */
    public void setData(List<CustodyLogListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //为ViewHolder布局文件设定布局
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_custody_log_list, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        final CustodyLogListBean.RowsBean bean = rowsBeanList.get(position);

        // position is zero-based, so the first row shows 1 and the fifth shows 5.
        StringUtil.setTextView(myViewHolder.tv_id, position + 1);
        StringUtil.setTextView(myViewHolder.tv_content, bean.problem);

        // Mode 0 labels the button as "mark complete" on a green background; other modes label it
        // "view details" on the default background.
        if (type == 0) {
            StringUtil.setTextView(myViewHolder.bt_submit, "标记完成");
            myViewHolder.bt_submit.setBackgroundResource(R.drawable.button_green);
        } else {
            StringUtil.setTextView(myViewHolder.bt_submit, "查看详情");
            myViewHolder.bt_submit.setBackgroundResource(R.drawable.button_bg);
        }

        //监听
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(bean, 0);
            }
        });

        // Only mode 0 gets a button handler, reporting code 1. Because type never changes after
        // construction, a recycled holder in a non-zero adapter never received one, so there is
        // nothing stale to clear.
        if (type == 0) {
            myViewHolder.bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListener(bean, 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bt_submit, tv_id, tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_submit = itemView.findViewById(R.id.bt_submit);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemClickListener {
        /**
         * pos carries the action code (0 for the row, 1 for the button), not the adapter position.
         */
        void onItemClickListener(CustodyLogListBean.RowsBean bean, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
