/*
 * Feeds an ExpandableListView from a list of departments, each holding its users. Group views show
 * the department name, and child views show a user's avatar, name and number. Row views are reused
 * through the binding's bind() when the list hands back a convertView.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.databinding.SortFragmentListviewGroupItemBinding;
import com.mibetix.huairen.databinding.UserViewBinding;
import com.mibetix.huairen.model.PhoneBookBean;

import java.util.List;

/**
 * Phone book: one group per department (deptName), one child per user (avatar, name, number).
 * The caller's list is kept by reference.
 */
public class PhoneBookListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<PhoneBookBean.RowsBean> rowsBeanList;

    public PhoneBookListAdapter(Context context, List<PhoneBookBean.RowsBean> rowsBeanList) {
        this.context = context;
        this.rowsBeanList = rowsBeanList;
    }

    @Override
    public int getGroupCount() {
        return rowsBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // PhoneBookFragment expands group 0 before the list is loaded, so the group may not exist.
        if (groupPosition >= rowsBeanList.size() || rowsBeanList.get(groupPosition).userList == null) {
            return 0;
        }
        return rowsBeanList.get(groupPosition).userList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rowsBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return rowsBeanList.get(groupPosition).userList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is bound again instead of inflated, so the group rows keep the same
        // layout.
        SortFragmentListviewGroupItemBinding binding = convertView == null
                ? SortFragmentListviewGroupItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : SortFragmentListviewGroupItemBinding.bind(convertView);
        binding.tvName.setText(rowsBeanList.get(groupPosition).deptName);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        UserViewBinding binding = convertView == null
                ? UserViewBinding.inflate(LayoutInflater.from(context), parent, false)
                : UserViewBinding.bind(convertView);
        PhoneBookBean.RowsBean.UserListBean bean = rowsBeanList.get(groupPosition).userList.get(childPosition);
        binding.tvUserViewName.setText(bean.userName);
        binding.tvUserViewNumber.setText(bean.phonenumber);
        // The row layout's star, id and sex fields are not used in the phone book.
        binding.ivUserViewStar.setVisibility(View.GONE);
        binding.tvUserViewId.setVisibility(View.GONE);
        binding.tvUserViewSex.setVisibility(View.GONE);
        // A missing or failed avatar falls back to the default head image.
        Glide.with(context).load(bean.avatar).error(R.drawable.min_head).into(binding.ivUserViewHead);
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // ExpandableListView reports child clicks only when the child is selectable.
        return true;
    }
}
