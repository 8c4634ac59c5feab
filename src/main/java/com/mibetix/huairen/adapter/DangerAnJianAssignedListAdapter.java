/*
 * Binds assigned hazard records into a RecyclerView, showing the reporter's department and user
 * name, the hazard description and the creation time. The label on each row comes from the type
 * passed to the constructor, not from the record. A row tap hands the row's position to the
 * OnItemClickListener. The caller must set that listener before the first tap and use the position
 * to find the record in the list it supplied.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DangerAssignedListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DangerAnJianAssignedListAdapter extends RecyclerView.Adapter<DangerAnJianAssignedListAdapter.MyViewHolder> {

    /**
     * Indexed directly by adapter position; its size is the item count.
     */
    private List<DangerAssignedListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    private final Context ct;
    private OnItemClickListener onItemClickListener;
    /**
     * Only 1 selects the hazard-handling label; every other value shows the
     * assign-responsible-person label.
     */
    private int type = 1;

    public DangerAnJianAssignedListAdapter(Context ct, List<DangerAssignedListBean.RowsDTO> rowsBeanList, int type) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
        this.type = type;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for the change to appear.
     */
    public void setData(List<DangerAssignedListBean.RowsDTO> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //为ViewHolder布局文件设定布局
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_danger_anjian_assigned, viewGroup, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        final DangerAssignedListBean.RowsDTO bean = rowsBeanList.get(position);

        // Joins department and user with " - ", so department A and user B read 提报人：A - B. Java
        // string concatenation turns a null field into the text null.
        StringUtil.setTextView(myViewHolder.tv_name, "提报人：" + bean.deptName + " - " + bean.userName);
        StringUtil.setTextView(myViewHolder.tv_content, bean.yhMiaoshu);
        StringUtil.setTextView(myViewHolder.tv_time, bean.createTime);

        if (type == 1) {
            myViewHolder.tv_status.setText("隐患处理");
        } else {
            myViewHolder.tv_status.setText("指派责任人");
        }

        //监听
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position captured when this row was bound is passed, not the record
                // itself.
                onItemClickListener.onItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_time, tv_content, tv_status;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
