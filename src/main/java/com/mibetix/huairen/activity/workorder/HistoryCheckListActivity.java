/*
 * Shows the paged history of safety inspections for one member, loaded through
 * HistoryCheckListViewModel with pull-to-refresh and load-more, and opens a check screen for a
 * tapped entry. The caller supplies "memberId" and "userType" extras. initData copies memberId
 * into the view model before any fetch, and onResume then loads page 1. rowsBeanList is shared by
 * the adapter and the response observer, and VM.page is moved forward by load-more and rolled back
 * on failure. userType decides which of two check screens an item opens.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.HistoryCheckListViewModel;
import com.mibetix.huairen.adapter.HistoryCheckListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityHistoryCheckListBinding;
import com.mibetix.huairen.model.HistoryCheckListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class HistoryCheckListActivity extends BaseActivity<ActivityHistoryCheckListBinding, HistoryCheckListViewModel> implements View.OnClickListener {

    private HistoryCheckListAdapter adapter;
    private List<HistoryCheckListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Starts as "1", but initData replaces it with the intent extra, which is null when the extra
     * is absent; null then falls to the WorkCampCheckActivity branch.
     */
    private String userType = "1";

    public static Intent createIntent(Context context) {
        return new Intent(context, HistoryCheckListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("历史安检");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v -> finish());
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // Must be set before getDataList runs; the first fetch happens in onResume, after onCreate
        // has set it.
        VM.userId = getIntent().getStringExtra("memberId");
        userType = getIntent().getStringExtra("userType");

        //给刷新组件设置相关监听和颜色
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The next page is requested first; the observers step it back if that request
                // fails.
                ++VM.page;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the screen at once and restarts from page 1, so the response observer
                // also resets the no-more-data state.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });

        //初始化recycleview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(linearLayoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new HistoryCheckListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new HistoryCheckListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(HistoryCheckListBean.RowsBean rowsBean) {
                // Types "0", "1" and "2" open NormalCheckActivity, and any other value opens
                // WorkCampCheckActivity; both get the inspection's ajId and type 1.
                if ("0".equals(userType) || "1".equals(userType) || "2".equals(userType)) {
                    toActivity(NormalCheckActivity.createIntent(context).putExtra("ajId", rowsBean.ajId).putExtra("type", 1));
                } else {
                    toActivity(WorkCampCheckActivity.createIntent(context).putExtra("ajId", rowsBean.ajId).putExtra("type", 1));
                }
            }
        });
    }

    @Override
    public void initEvent() {

    }

    public void createObserver() {

        VM.httpShowError.observe(context, s -> {
            // A failed load-more, for example from page 2 to 3, returns page to 2 so the next pull
            // asks for page 3 again; page 1 is left unchanged.
            if (VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // When offline the no-network panel is shown, otherwise a generic error toast appears;
            // a non-empty message is toasted too.
            if(!NetworkUtils.isNetworkAvalible(context))
                VB.llNotNet.setVisibility(View.VISIBLE);
            else
                showShortToast(R.string.network_connection_error);
            if(!TextUtils.isEmpty(s))
                showShortToast(s);
        });

        VM.httpResponse.observe(context, historyCheckListBean -> {
            // Any parsed response means the network answered, so the no-network panel is hidden.
            VB.llNotNet.setVisibility(View.GONE);

            if (historyCheckListBean.code== 0) {

                if (!StringUtil.isEmpty(historyCheckListBean.rows)) {
                    // Page 1 replaces the list and re-enables load-more after an earlier
                    // end-of-data state.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(historyCheckListBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty later page marks the end of the data; an empty first page simply
                    // leaves the list empty.
                    if (VM.page > 1)
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                }
            } else {
                // A nonzero code is treated like a failure: the page is rolled back and the server
                // message is shown.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(historyCheckListBean.msg);
            }
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });

        // A separate response whose message is only toasted; the list is not changed.
        VM.httpBaseResponse.observe(context, historyCheckListBean -> {
            showShortToast(historyCheckListBean.msg);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while still on page 1; this also serves as the first load after onCreate.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_settings:
                // Opens the system wireless settings so the user can turn the network on.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
