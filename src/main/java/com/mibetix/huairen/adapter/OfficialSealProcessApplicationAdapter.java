/*
 * Renders a list of process records, one row each, showing updateBy as the name, workFlowName as
 * the status, deptName in full-width brackets and updateTime. A divider line is shown under every
 * row except the last. The adapter keeps the list passed to the constructor or to setData, and
 * setData triggers a full rebind. A row click hands that row's bean to the registered listener.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.GongZhangDetailBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class OfficialSealProcessApplicationAdapter extends RecyclerView.Adapter<OfficialSealProcessApplicationAdapter.MyViewHolder> {
    /**
     * The constructor overwrites this empty default with the caller's list and keeps it by
     * reference, so later edits the caller makes to that list appear on the next bind.
     */
    private List<GongZhangDetailBean.DataDTO.ProcesseListDTO> rowsBeanList = new ArrayList();
    private final Context ct;
    private OnItemClickListener onItemClickListener;

    public OfficialSealProcessApplicationAdapter(Context ct, List<GongZhangDetailBean.DataDTO.ProcesseListDTO> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * Swaps in the new list and rebinds every visible row. The full rebind also moves the hidden
     * divider when the list size changes.
     */
    public void setData(List<GongZhangDetailBean.DataDTO.ProcesseListDTO> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        notifyDataSetChanged();
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.official_seal_application_process_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GongZhangDetailBean.DataDTO.ProcesseListDTO bean = rowsBeanList.get(position);
        StringUtil.setTextView(holder.tv_name,bean.updateBy);
        StringUtil.setTextView(holder.tv_status,bean.workFlowName);
        // Brackets are added only around a non-empty deptName. For example, "Finance" becomes
        // "（Finance）". A null or empty name sets an empty string, so a recycled row does not keep
        // the previous row's department.
        if (!TextUtils.isEmpty(bean.deptName)){
            StringUtil.setTextView(holder.tv_dept,"（" + bean.deptName+ "）");
        }else {
            StringUtil.setTextView(holder.tv_dept,"");
        }
        StringUtil.setTextView(holder.tv_time,bean.updateTime);
        // Only the final position hides the divider. With 3 rows, position 2 is GONE and positions
        // 0 and 1 are VISIBLE. Both branches set visibility because recycled holders keep whatever
        // state they had last.
        if(position == (rowsBeanList.size()-1)){
            holder.view_line.setVisibility(View.GONE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        //设置item点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onItemClickListener.onItemClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    public interface OnItemClickListener{
        void onItemClickListener(GongZhangDetailBean.DataDTO.ProcesseListDTO bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Looks up the row's views once per inflated layout, so binds reuse them instead of searching
     * the hierarchy again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_dept;
        TextView tv_status;
        TextView tv_name;
        View view_line;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_dept = itemView.findViewById(R.id.tv_dept);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_name = itemView.findViewById(R.id.tv_name);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
