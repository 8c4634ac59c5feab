/*
 * Feeds an ExpandableListView with patrol records grouped by month. Each group is one entry of the
 * constructor's list, and its children are that entry's logList items. Group rows show month,
 * year, a count and an hours-and-points summary; child rows show creation time, line name,
 * duration and the number of detail points. Both view methods reuse a convertView by keeping a
 * holder in its tag. Every group needs a non-null logList, because child counts and lookups read
 * it directly.
 */
package com.mibetix.huairen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.LineRecordDetailBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class LineRecordListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<LineRecordDetailBean.DataBean.ModalListBean> beanList = new ArrayList<>();
    public LineRecordListAdapter(Context context, List<LineRecordDetailBean.DataBean.ModalListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getGroupCount() {
        return beanList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        //第i组巡查线路下共有多少条巡查记录
        return beanList.get(i).logList.size();
    }

    @Override
    public Object getGroup(int i) {
        //获取第i组
        return beanList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        //i,父列表的位置，i1，子列表的位置 返回第i个父列表下第i1个子列表的巡查记录
        return beanList.get(i).logList.get(i1);
    }

    /**
     * Ids are plain positions: a group's id is its index, and a child's id is its index within its
     * group, so child ids repeat across groups.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        //获取组的布局
        GroupViewHolder groupViewHolder = null;
        // A null view means there is nothing to recycle. The group layout is then inflated once,
        // with its TextViews cached in a holder stored as the tag. A reused view just reads that
        // holder back.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expand_parent_item,viewGroup,false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_month = view.findViewById(R.id.tv_month);
            groupViewHolder.tv_count = view.findViewById(R.id.tv_count);
            groupViewHolder.tv_year = view.findViewById(R.id.tv_year);
            groupViewHolder.tv_dianwei = view.findViewById(R.id.tv_dianwei);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }

        LineRecordDetailBean.DataBean.ModalListBean groupBean = beanList.get(i);
        groupViewHolder.tv_month.setText(groupBean.month);
        groupViewHolder.tv_count.setText(groupBean.monthNum);
        groupViewHolder.tv_year.setText(groupBean.year);
        // Builds the summary line; for example, monthHours 12 and pointNum 5 give 共12小时 记录5个点位.
        groupViewHolder.tv_dianwei.setText("共"+groupBean.monthHours+"小时"+" 记录" + groupBean.pointNum+"个点位");

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        //获取子项的布局
        ChildViewHolder childViewHolder = null;
        // Uses the same holder-in-tag reuse as getGroupView, but with the child layout.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expand_chidren_item,viewGroup,false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_time = view.findViewById(R.id.tv_time);
            childViewHolder.tv_name = view.findViewById(R.id.tv_name);
            childViewHolder.tv_shijian = view.findViewById(R.id.tv_shijian);
            childViewHolder.tv_dianwei = view.findViewById(R.id.tv_dianwei);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }

        LineRecordDetailBean.DataBean.ModalListBean.LogListBean logListBean = beanList.get(i).logList.get(i1);
        StringUtil.setTextView(childViewHolder.tv_time, logListBean.createTime);

        //路线名称
        StringUtil.setTextView(childViewHolder.tv_name, logListBean.xxName);

        //时间
        StringUtil.setTextView(childViewHolder.tv_shijian,logListBean.whenHours);

        // The point count is the size of detailList, or "0" when StringUtil.isEmpty reports it
        // empty; with three details the row reads 3个点位.
        String strCount = "";

        int count = 0;
        if (!StringUtil.isEmpty(logListBean.detailList)){
            count = logListBean.detailList.size();
            strCount += count;
        }else {
            strCount = "0";
        }
        //点位
        StringUtil.setTextView(childViewHolder.tv_dianwei, strCount+"个点位");

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returns true for every child, so taps on record rows reach the list's child click
        // listener.
        return true;
    }

    static class GroupViewHolder {
        TextView tv_month;
        TextView tv_count;
        TextView tv_year;
        TextView tv_dianwei;
    }

    static class ChildViewHolder {
        TextView tv_time;
        TextView tv_name;
        TextView tv_shijian;
        TextView tv_dianwei;
    }
}
