/*
 * Feeds an expandable list in which each group is one month entry and each child is one of that
 * month's day entries, both read from the list given to the constructor. The list widget asks
 * getGroupCount and getChildrenCount for sizes, then getGroupView and getChildView for rows. Each
 * view method either inflates a new row and stores its text views in a holder kept as the view
 * tag, or reuses a recycled view together with its tag. The adapter holds the caller's list itself
 * rather than a copy of it.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.AnJianRecordListBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class AnJianRecordListAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor always replaces this empty list with the caller's list, so the methods below
     * never read the initial value.
     */
    private List<AnJianRecordListBean.DataBean.MonthListBean> beanList = new ArrayList<>();
    private Context context;

    public AnJianRecordListAdapter(Context context, List<AnJianRecordListBean.DataBean.MonthListBean> beanList) {
        this.context = context;
        this.beanList = beanList;

    }

    @Override
    public int getGroupCount() {
        return beanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // When StringUtil.isEmpty reports dayList as empty, the group reports zero children and
        // the size call on dayList is skipped.
        return (!StringUtil.isEmpty(beanList.get(groupPosition).dayList)) ? beanList.get(groupPosition).dayList.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return beanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return beanList.get(groupPosition).dayList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids only count within their own group, so every group repeats ids 0, 1, 2 and so
        // on; this matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View inflate;
        GroupViewHolder groupViewHolder;
        // A null convertView means there is no recycled row, so a fresh layout is inflated and its
        // views are looked up once.
        if (convertView == null) {

            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_parent_anjian_item, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_month = inflate.findViewById(R.id.tv_month);
            groupViewHolder.tv_count = inflate.findViewById(R.id.tv_count);
            groupViewHolder.tv_year = inflate.findViewById(R.id.tv_year);
            // The holder is kept on the row's tag so that a recycled convertView can skip the
            // findViewById lookups in the else branch.
            inflate.setTag(groupViewHolder);
        } else {
            inflate = convertView;
            groupViewHolder = (GroupViewHolder) inflate.getTag();
        }

        AnJianRecordListBean.DataBean.MonthListBean bean = beanList.get(groupPosition);
        // The month number gets the suffix "月", so month 3 shows as "3月".
        groupViewHolder.tv_month.setText(bean.month + "月");
        groupViewHolder.tv_count.setText(bean.ajCount);
        groupViewHolder.tv_year.setText(bean.year);
        return inflate;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View inflate;
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_chidren_anjian_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_time = inflate.findViewById(R.id.tv_time);
            childViewHolder.tv_count = inflate.findViewById(R.id.tv_count);
            inflate.setTag(childViewHolder);
        } else {
            inflate = convertView;
            childViewHolder = (ChildViewHolder) inflate.getTag();
        }
        // Days are read from the same dayList that getChildrenCount measured, so childPosition
        // stays below that list's size.
        AnJianRecordListBean.DataBean.MonthListBean.DayListBean bean = beanList.get(groupPosition).dayList.get(childPosition);
        StringUtil.setTextView(childViewHolder.tv_time, bean.day);
        // With an ajCount of 2 the row reads "安检次数：2次".
        StringUtil.setTextView(childViewHolder.tv_count, "安检次数：" + bean.ajCount + "次");
        return inflate;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves selectable, so the list can deliver clicks on day rows.
        return true;
    }

    static class GroupViewHolder {
        TextView tv_month, tv_year, tv_count;
    }

    static class ChildViewHolder {
        TextView tv_time, tv_count;
    }
}
