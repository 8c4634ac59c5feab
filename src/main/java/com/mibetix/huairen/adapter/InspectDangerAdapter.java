/*
 * Lists hazard records (DangerAssignedListBean.RowsDTO), each with its description, creation time
 * and a status badge. The badge's text and background are chosen from the record's status code.
 * Row taps send the bind-time position to one OnItemClickListener. The constructor also stores a
 * type value. setData only swaps the list reference, so the caller must notify the adapter
 * afterwards.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.DangerAssignedListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class InspectDangerAdapter extends RecyclerView.Adapter<InspectDangerAdapter.MyViewHolder> {
    private final Context ct;
    /**
     * The constructor always overwrites this empty list with the caller's list.
     */
    private List<DangerAssignedListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int type = 1;


    public InspectDangerAdapter(Context ct, List<DangerAssignedListBean.RowsDTO> rowsBeanList, int type) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
        this.type = type;
    }

    public void setData(List<DangerAssignedListBean.RowsDTO> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspect_danger, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // 数据绑定


        DangerAssignedListBean.RowsDTO dto = rowsBeanList.get(position);

        StringUtil.setTextView(holder.tv_content, dto.yhMiaoshu);
        StringUtil.setTextView(holder.tv_time, dto.createTime);

        // A switch on a String calls hashCode on the value, so status must be non-null or binding
        // throws NullPointerException. Matching is exact, so " 1" or "01" falls to default.
        switch (dto.status) {
            // Codes "0" and "1" share the orange background and differ only in label. "2" uses
            // button_bg and "3" uses the green background.
            case "0":
                holder.bt_submit.setText("待指派");
                holder.bt_submit.setBackgroundResource(R.drawable.button_orange);
                break;
            case "1":
                holder.bt_submit.setText("待处理");
                holder.bt_submit.setBackgroundResource(R.drawable.button_orange);
                break;
            case "2":
                holder.bt_submit.setText("已处理");
                holder.bt_submit.setBackgroundResource(R.drawable.button_bg);
                break;
            case "3":
                holder.bt_submit.setText("待确认");
                holder.bt_submit.setBackgroundResource(R.drawable.button_green);
                break;
            // Unknown codes (such as "4") clear the label and background, so a recycled view
            // shows nothing left from another row.
            default:
                holder.bt_submit.setText("");
                holder.bt_submit.setBackground(null);
                break;
        }


        // A new listener is attached on each bind and captures this bind's position. It is called
        // without a null check, so setOnItemClickListener must run before the first tap.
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


    /**
     * Finds the row's three views once per inflated layout. bt_submit is used as a TextView badge
     * and never gets its own click handler here.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time;
        TextView tv_content;
        TextView bt_submit;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            bt_submit = itemView.findViewById(R.id.bt_submit);
        }
    }


    /**
     * One listener serves every row, including rows that are already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 自定义点击接口
    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
