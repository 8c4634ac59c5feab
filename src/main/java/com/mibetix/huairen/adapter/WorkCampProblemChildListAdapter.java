/*
 * Lists check items with a checkbox, a name and an optional remarks field, and keeps each item's
 * check flag and remark in its bean as the user acts. A row tap toggles the flag, a checkbox tap
 * copies the box state, and a remark edit checks the item when text is present and unchecks it
 * when cleared. Each path then reports the bean and position to the listener. With type 1 the rows
 * are read-only, and the box reflects the isCheck string instead of the check flag.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.AnJianProblemListBean;
import com.mibetix.huairen.util.UnClickAbleUtil;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class WorkCampProblemChildListAdapter extends RecyclerView.Adapter<WorkCampProblemChildListAdapter.MyViewHolder>  {


    private boolean isExpand = false;
    /**
     * Set only through setData, where 1 selects the read-only display.
     */
    private int type = 0;
    private List<AnJianProblemListBean.DataBean.AnjianItemListBean> mData = new ArrayList<>();
    private Context mContext;

    public WorkCampProblemChildListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<AnJianProblemListBean.DataBean.AnjianItemListBean> list,int type) {
        this.mData = list;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_problem_child_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        AnJianProblemListBean.DataBean.AnjianItemListBean bean = mData.get(position);

        if (1 == type){
            UnClickAbleUtil.setUnClickDigui(holder.itemView);//禁止点击该布局下控件
        }

        StringUtil.setTextView(holder.tv_name,bean.ajxName);
        // The previous watcher is detached before the remark text is loaded, so loading neither
        // rewrites the bean shown before nor toggles its checkbox.
        if (holder.remarksWatcher != null) {
            holder.edit_remarks.removeTextChangedListener(holder.remarksWatcher);
        }
        StringUtil.setTextView(holder.edit_remarks,bean.remark);

        // Only items whose isOther is "1" show the remarks field; the others hide it without
        // taking space.
        if ("1".equals(bean.isOther)){
            holder.edit_remarks.setVisibility(View.VISIBLE);
        } else {
            holder.edit_remarks.setVisibility(View.GONE);
        }

        // Read-only rows show the stored isCheck state, checked only for "1". Editable rows show
        // the local check flag that taps change.
        if (1 == type){
            if ("1".equals(bean.isCheck)){
                holder.checkbox.setChecked(true);
            } else {
                holder.checkbox.setChecked(false);
            }
        } else {
            holder.checkbox.setChecked(bean.check);
        }

        // Does nothing while no listener is set, so the flag changes only once a listener exists.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                if (bean.check){
                    bean.check = false;
                    holder.checkbox.setChecked(false);
                } else {
                    bean.check = true;
                    holder.checkbox.setChecked(true);
                }
                onItemClickListener.onItemClickListener(bean,position);
            }
        });

        // The CheckBox has already toggled itself by the time this runs, so its state is copied
        // into the bean rather than inverted again.
        holder.checkbox.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                bean.check = holder.checkbox.isChecked();
                onItemClickListener.onItemClickListener(bean,position);
            }
        });

        holder.remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.remark  = StringUtil.getTextView(holder.edit_remarks);

                // Typing "a" into an empty field checks the item, and deleting back to no text
                // unchecks it, overriding any earlier tap.
                if (!TextUtils.isEmpty(bean.remark)){
                    bean.check = true;
                    holder.checkbox.setChecked(true);
                } else {
                    bean.check = false;
                    holder.checkbox.setChecked(false);
                }

                // Unlike the click paths, this call has no null check, so a listener must be set
                // before remarks can be edited.
                onItemClickListener.onItemClickListener(bean,position);

            }
        };
        // Added only after the text and checkbox are set, so the bind itself triggers no callback.
        holder.edit_remarks.addTextChangedListener(holder.remarksWatcher);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //添加项目点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //实现项目点击事件的接口
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClickListener(AnJianProblemListBean.DataBean.AnjianItemListBean bean, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        TextView tv_name;
        EditText edit_remarks;
        TextWatcher remarksWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            tv_name = itemView.findViewById(R.id.tv_name);
            edit_remarks = itemView.findViewById(R.id.edit_remarks);

        }
    }

}
