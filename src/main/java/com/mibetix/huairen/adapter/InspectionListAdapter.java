/*
 * Shows one status circle per clock-in entry in a RecyclerView, choosing the circle drawable from
 * the entry's clock code. The adapter reads its rows from the list passed to the constructor or to
 * setData and keeps no other row state.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.mibetix.huairen.R;
import com.mibetix.huairen.model.InspectionBean;

import java.util.ArrayList;
import java.util.List;

public class InspectionListAdapter extends RecyclerView.Adapter<InspectionListAdapter.MyViewHolder> {
    private final Context ct;
    private List<InspectionBean.DataBean.ClockListBean> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    public InspectionListAdapter(Context ct, List<InspectionBean.DataBean.ClockListBean> rowsBeanList) {
        this.ct = ct;
        this.rowsBeanList = rowsBeanList;
    }

    /**
     * 设置数据
     *
     * @param rowsBeanList
     */
    public void setData(List<InspectionBean.DataBean.ClockListBean> rowsBeanList) {
        // Replaces the list reference only. The caller notifies the adapter so the new entries are
        // drawn.
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inspection_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final InspectionBean.DataBean.ClockListBean bean = rowsBeanList.get(position);

        // Code "0" selects circle_stroke_green, "1" selects circle_red and "2" selects
        // circle_point. These are exact string matches, so a value such as " 1", or any other
        // code, sets no background on this bind.
        if (bean.clock.equals("0")){
            holder.iv_status.setBackground(ResourceUtils.getDrawable(R.drawable.circle_stroke_green));
        }else if (bean.clock.equals("1")){
            holder.iv_status.setBackground(ResourceUtils.getDrawable(R.drawable.circle_red));
        }else if (bean.clock.equals("2")){
            holder.iv_status.setBackground(ResourceUtils.getDrawable(R.drawable.circle_point));
        }

    }

    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_status;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Only the status image is looked up, because the row layout carries no text bound by
            // this adapter.
            iv_status = itemView.findViewById(R.id.iv_status);
        }
    }

    //定义一个回调接口
    public interface OnItemClickListener {
        void onItemClickListener(int type);
    }

    //提供set监听的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
