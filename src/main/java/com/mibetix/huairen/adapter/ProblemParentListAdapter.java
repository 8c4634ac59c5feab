/*
 * Shows problem categories, each with a "catName（zgZhouqi）" heading above a nested vertical list
 * of its anjianItemList items, rendered by ProblemChildListAdapter in the same type. When a child
 * item changes, its check and remark values are written to the item at the same index in the
 * category's list. The whole category bean is then reported to the parent listener with its
 * position. setData replaces the categories and rebinds them all.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.AnJianProblemListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class ProblemParentListAdapter extends RecyclerView.Adapter<ProblemParentListAdapter.MyViewHolder> {
    private List<AnJianProblemListBean.DataBean> rowsBeanList = new ArrayList();
    private final Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * This value is passed unchanged to every child adapter, so it decides for all rows whether
     * the items are read-only.
     */
    private int type = 0;

    public ProblemParentListAdapter(Context context, List<AnJianProblemListBean.DataBean> rowsBeanList, int type) {
        this.context = context;
        this.rowsBeanList = rowsBeanList;
        this.type = type;
    }

    public void setData(List<AnJianProblemListBean.DataBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        notifyDataSetChanged();
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem_parent_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AnJianProblemListBean.DataBean bean = rowsBeanList.get(position);
        // For example, a catName of "Roof" with a zgZhouqi of "7" shows as "Roof（7）".
        StringUtil.setTextView(holder.tv_name,bean.catName + "（"+bean.zgZhouqi+"）");

        // A new layout manager and child adapter are built on every bind, so a recycled row drops
        // the previous category's child list.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        holder.recyclerView.setLayoutManager(manager);
        // Turning off nested scrolling makes the inner list hand scroll gestures to the outer
        // list.
        holder.recyclerView.setNestedScrollingEnabled(false);

        ProblemChildListAdapter adapter = new ProblemChildListAdapter(context);
        holder.recyclerView.setAdapter(adapter);
        // The child adapter keeps this same anjianItemList instance, so its bean edits land
        // directly in the parent bean's items.
        adapter.setData(bean.anjianItemList,type);

        adapter.setOnItemClickListener(new ProblemChildListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(AnJianProblemListBean.DataBean.AnjianItemListBean childBean, int childPos) {
                if (null != onItemClickListener){
                    // childBean is the element at childPos in that shared list, so these
                    // assignments write back the values it already holds. The change reaches the
                    // caller only when a parent listener is registered.
                    bean.anjianItemList.get(childPos).check = childBean.check;
                    bean.anjianItemList.get(childPos).remark = childBean.remark;
                    onItemClickListener.onItemClickListener(bean,position);
                }
            }
        });


    }



    @Override
    public int getItemCount() {
        return rowsBeanList.size();
    }

    public interface OnItemClickListener{
        void onItemClickListener(AnJianProblemListBean.DataBean bean, int parentPos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * recyclerView is the nested list that holds the child adapter for this row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
