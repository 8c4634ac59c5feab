/*
 * Shows the patrol record summary. On creation it asks the view model for the detail, and when the
 * detail arrives it fills three counters and builds an expandable list of groups, each holding log
 * entries. Tapping a log entry opens MapRecordActivity with that entry as the "bean" extra. View
 * model errors show a toast and close the loading dialog, and the title bar back icon closes the
 * screen.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.LineRecordViewModel;
import com.mibetix.huairen.adapter.LineRecordListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityLineRecordBinding;

import zuo.biao.library.util.StringUtil;

/**
 * 巡线记录
 *
 */
public class LineRecordActivity extends BaseActivity<ActivityLineRecordBinding, LineRecordViewModel> implements View.OnClickListener {

    private String TAG = "LineRecordActivity";
    private LineRecordListAdapter adapter;

    /**
     * The intent carries no extras because the record data is loaded through the view model, not
     * passed in by the caller.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LineRecordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDetail is called before the observers are registered; LiveData hands the latest value
        // to an observer once the owner is active, so a response that arrives in between is still
        // delivered.
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("巡线记录");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        VM.getDetail();
    }

    /**
     * LiveData监听
     */
    public void createObserver() {
        // Every response builds a new adapter and registers the list listeners again, so a later
        // response replaces the whole list.
        VM.detailBeanResponse.observe(this.context, bean -> {
            StringUtil.setTextView(VB.tvXunxian, bean.patrolNum);
            StringUtil.setTextView(VB.tvShichang, bean.totalHours);
            StringUtil.setTextView(VB.tvDianwei, bean.patrolDetailNum);
            // When StringUtil.isEmpty reports no groups, the counters above are still filled but
            // no adapter is set by this response.
            if (StringUtil.isEmpty(bean.modalList))
                return;
            adapter = new LineRecordListAdapter(this, bean.modalList);
            VB.expandList.setAdapter(adapter);
            // Group 0 exists at this point because the empty case returned above.
            VB.expandList.expandGroup(0);//展开第一组数据
            //父节点点击
            VB.expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                    // Returning false leaves the ExpandableListView default expand and collapse on
                    // a group tap.
                    return false;
                }
            });
            //子节点点击
            VB.expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                    // i is the group position and i1 the child position, so tapping child 2 of
                    // group 1 sends modalList.get(1).logList.get(2); MapRecordActivity reads it
                    // back with getSerializableExtra.
                    toActivity(MapRecordActivity.createIntent(context)
                            .putExtra("bean", bean.modalList.get(i).logList.get(i1)));
                    // Returning true marks the child click as handled.
                    return true;
                }
            });
            VB.expandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int i) {

                }
            });
            VB.expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int i) {
                }
            });
        });
        // An empty message falls back to the generic network error string, and the loading dialog
        // is dismissed in both cases.
        VM.uploadError.observe(this.context, errorMsg -> {
            if (!TextUtils.isEmpty(errorMsg)) {
                showShortToast(errorMsg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the title bar back icon is registered with this listener.
        if (vId == R.id.back_iv) {
            finish();
        }
    }
}
