/*
 * Shows checklist items, each with a checkbox, ajxName and a remarks field that is shown only when
 * isOther is "1". In editable mode the checked state lives in the bean's check field. A row click
 * toggles it, a checkbox click copies the box's new state, and typing a remark sets it to whether
 * the remark is non-empty. Every such change is reported to the listener with the bean and its
 * position. In type 1 the row's views are made unclickable and the box follows the isCheck string
 * instead. setData replaces both the list and the type and rebinds all rows.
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

public class ProblemChildListAdapter extends RecyclerView.Adapter<ProblemChildListAdapter.MyViewHolder> {

    private List<AnJianProblemListBean.DataBean.AnjianItemListBean> mData = new ArrayList();
    private Context mContext;
    private boolean isExpand = false;   //是否展开，默认不展开
    private OnItemClickListener onItemClickListener;
    /**
     * 1 means read-only display, where the checkbox follows isCheck. Any other value means
     * editable, where the checkbox follows the boolean check field.
     */
    private int type = 0;

    public ProblemChildListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The type applies to every row, and notifyDataSetChanged rebinds them all with the new list
     * and mode.
     */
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
        //type为1时只读：禁用点击，勾选状态取自isCheck
        if (1 == type){
            UnClickAbleUtil.setUnClickDigui(holder.itemView);
        }
        StringUtil.setTextView(holder.tv_name,bean.ajxName);
        // The old watcher must be removed before the remark text is set. Otherwise a recycled
        // EditText would fire the previous row's watcher, write this row's remark into the
        // previous bean and flip that bean's check.
        if (null != holder.remarksWatcher) {
            holder.edit_remarks.removeTextChangedListener(holder.remarksWatcher);
        }
        StringUtil.setTextView(holder.edit_remarks,bean.remark);
        // Constant-first comparison means a null isOther simply hides the field.
        if ("1".equals(bean.isOther)){
            holder.edit_remarks.setVisibility(View.VISIBLE);
        }else {
            holder.edit_remarks.setVisibility(View.GONE);
        }

        // In read-only mode, "1" checks the box, and any other value, including null, leaves it
        // unchecked.
        if (1 == type){
              if ("1".equals(bean.isCheck)){
                  holder.checkbox.setChecked(true);
              }else {
                  holder.checkbox.setChecked(false);
              }
        }else {
            holder.checkbox.setChecked(bean.check);
        }


        //设置item点击
        holder.itemView.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                if (bean.check){
                    bean.check = false;
                    holder.checkbox.setChecked(false);

                }else {
                    bean.check = true;
                    holder.checkbox.setChecked(true);
                }
                onItemClickListener.onItemClickListener(bean,position);
            }
        });

        //设置复选框点击
        holder.checkbox.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                bean.check = holder.checkbox.isChecked();
                onItemClickListener.onItemClickListener(bean,position);
            }
        });

        // A fresh watcher is built for each bind so it captures this bind's bean and position. It
        // is stored on the holder so the next bind can detach it.
        holder.remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The checkbox follows the text. Typing "leak" checks it, and deleting all the
                // text unchecks it. Either change is then reported.
                bean.remark = StringUtil.getTextView(holder.edit_remarks);
                if (!TextUtils.isEmpty(bean.remark)){
                    bean.check = true;
                    holder.checkbox.setChecked(true);
                }else {
                    bean.check = false;
                    holder.checkbox.setChecked(false);
                }
                onItemClickListener.onItemClickListener(bean,position);
            }
        };
        // Attaching the watcher only after the text was set keeps the initial fill from firing it
        // and reporting a change.
        holder.edit_remarks.addTextChangedListener(holder.remarksWatcher);

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public interface OnItemClickListener{
        void onItemClickListener(AnJianProblemListBean.DataBean.AnjianItemListBean bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }






    class MyViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;
        TextView tv_name;
        EditText edit_remarks;
        /**
         * Holds the watcher currently attached to edit_remarks, so a rebind can remove exactly
         * that one.
         */
        TextWatcher remarksWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            tv_name = itemView.findViewById(R.id.tv_name);
            edit_remarks = itemView.findViewById(R.id.edit_remarks);
        }
    }
}
