/*
 * Shows inspection categories as rows of item_problem_parent_list, each with a heading and its own
 * nested vertical list of items. Binding a row builds a fresh RecheckProblemChildListAdapter and
 * hands it the category's anjianItemList. When the child adapter reports an item, this adapter
 * copies the item's check and remark into the category's list at the same index. It then forwards
 * the whole category and its row position to its own listener, so the caller receives
 * category-level updates rather than single items.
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
import com.mibetix.huairen.model.RecheckDetailBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class RecheckProblemParentListAdapter extends RecyclerView.Adapter<RecheckProblemParentListAdapter.MyViewHolder> {
    /**
     * Replaced by the constructor argument, so the initial empty list only matters if null is
     * never passed in.
     */
    private List<RecheckDetailBean.DataBean.AnjianItemCatListBean> rowsBeanList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final Context context;

    public RecheckProblemParentListAdapter(Context context, List<RecheckDetailBean.DataBean.AnjianItemCatListBean> rowsBeanList) {
        this.context = context;
        this.rowsBeanList =rowsBeanList;
    }

    public void setData(List<RecheckDetailBean.DataBean.AnjianItemCatListBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem_parent_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RecheckDetailBean.DataBean.AnjianItemCatListBean bean = rowsBeanList.get(position);
        // Builds the heading from the category name and period in full-width parentheses, e.g.
        // catName "Gas" and zgZhouqi "30" give "Gas（30）".
        StringUtil.setTextView(holder.tv_name, bean.catName + "（"+bean.zgZhouqi+"）");

        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(manager);
        // Turning off nested scrolling lets the outer list handle scrolling instead of the inner
        // list scrolling on its own inside the row.
        holder.recyclerView.setNestedScrollingEnabled(false);

        RecheckProblemChildListAdapter myAdapter = new RecheckProblemChildListAdapter(context);
        //设置adapter
        holder.recyclerView.setAdapter(myAdapter);
        // The child adapter receives the category's own list reference, so the child rows and the
        // write-back below work on the same list.
        myAdapter.setData(bean.anjianItemList);
        myAdapter.setOnItemClickListener(new RecheckProblemChildListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(RecheckDetailBean.DataBean.AnjianItemCatListBean.AnjianItemListBean beans,int childPosition) {
                // The write-back and the forwarding both happen only when a listener is
                // registered; without one, child reports are dropped.
                if(onItemClickListener!=null) {
                    // childPosition indexes this category's anjianItemList. Only check and remark
                    // are copied; other fields of the reported bean are not copied.
                    bean.anjianItemList.get(childPosition).check= beans.check;
                    bean.anjianItemList.get(childPosition).remark= beans.remark;
                    // position is the parent row index captured when this row was bound, not
                    // re-read at click time.
                    onItemClickListener.onItemClickListener(bean, position);
                }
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


    /**
     * Receives the updated category and its position in the outer list.
     */
    public interface OnItemClickListener {
        void onItemClickListener(RecheckDetailBean.DataBean.AnjianItemCatListBean bean, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        RecyclerView recyclerView;


        public MyViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }



}
