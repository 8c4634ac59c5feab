/*
 * Binds custody project rows into a RecyclerView, showing the project name, the construction type
 * and a status badge derived from the row's status string. Rows report taps through one
 * OnItemClickListener with an action code for the whole row, for the log view, or for the status
 * badge while the project is still unfinished. The listener is read at click time, so it must be
 * set before the first tap.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.CustodyProjectListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class CustodyProjectListAdapter extends RecyclerView.Adapter<CustodyProjectListAdapter.MyViewHolder> {

    /**
     * Indexed directly by adapter position; its size is the item count.
     */
    private List<CustodyProjectListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private final Context ct;
    private OnItemClickListener onItemClickListener;

    public CustodyProjectListAdapter(Context ct, List<CustodyProjectListBean.RowsBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for the RecyclerView to
     * redraw.
     */
    public void setData(List<CustodyProjectListBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //为ViewHolder布局文件设定布局
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_custody_project_list, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        final CustodyProjectListBean.RowsBean bean = rowsBeanList.get(position);

        StringUtil.setTextView(myViewHolder.tv_name, bean.projectName);
        StringUtil.setTextView(myViewHolder.tv_type, bean.constructionType);

        // Only the exact string "0" counts as unfinished, shown as a red badge. A null or any
        // other status shows the gray finished label.
        if ("0".equals(bean.status)) {
            myViewHolder.tv_status.setText("未完成");
            myViewHolder.tv_status.setBackgroundResource(R.drawable.button_red);
        } else {
            myViewHolder.tv_status.setText("已完成");
            myViewHolder.tv_status.setBackgroundResource(R.drawable.button_gray);
        }

        //监听
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(bean, 0);
            }
        });

        myViewHolder.tv_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(bean, 1);
            }
        });

        // Only unfinished rows get a badge handler, reporting code 2.
        if ("0".equals(bean.status)) {
            myViewHolder.tv_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListener(bean, 2);
                }
            });
        } else {
            // Holders are recycled, so a badge that last showed an unfinished row must drop its
            // handler here. setOnClickListener marks a view clickable even when given null, which
            // is why setClickable(false) has to follow it; the status "0" branch makes the badge
            // clickable again by setting a listener.
            myViewHolder.tv_status.setOnClickListener(null);
            myViewHolder.tv_status.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_status, tv_log, tv_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_log = itemView.findViewById(R.id.tv_log);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }

    public interface OnItemClickListener {
        /**
         * pos carries the action code 0, 1 or 2, not the adapter position.
         */
        void onItemClickListener(CustodyProjectListBean.RowsBean bean, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
