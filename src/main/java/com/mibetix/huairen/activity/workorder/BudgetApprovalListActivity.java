/*
 * Shows a paged list of budget approvals with pull-to-refresh and load-more. VM.page holds the
 * current page: refresh sets it to 1 and load-more increments it before each request. Network
 * errors and non-zero reply codes step it back so the same page is requested again. Tapping a row
 * opens the detail screen in approval mode. onResume reloads the first page only while still on
 * page 1.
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
import com.mibetix.huairen.activity.workorder.viewmodels.BudgetApprovalListViewModel;
import com.mibetix.huairen.adapter.BudgetApprovalAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityBudgetApprovalBinding;
import com.mibetix.huairen.model.BudgetApprovalListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * 预算单审批列表
 */

public class BudgetApprovalListActivity extends BaseActivity<ActivityBudgetApprovalBinding, BudgetApprovalListViewModel> implements View.OnClickListener {
    private BudgetApprovalAdapter adapter;
    /**
     * This list backs the adapter. It is mutated in place and the adapter is notified, never
     * replaced.
     */
    private List<BudgetApprovalListBean.RowsBean> rowsBeanList = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, BudgetApprovalListActivity.class);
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
        VB.commonTitleBar.titleTv.setText("预算单审批列表");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is bumped before the request; both failure paths in createObserver undo
                // the bump.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing right away removes stale rows while page 1 reloads.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context);
        layoutManager3.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager3);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new BudgetApprovalAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);

        adapter.setOnItemClickListener(new BudgetApprovalAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(BudgetApprovalListBean.RowsBean bean) {
                // Type 2 makes the detail screen show progress plus the approve and reject
                // buttons.
                toActivity(BudgetApprovalDetailActivity.createIntent(context)
                        .putExtra("mbId", bean.mbId)
                        .putExtra("workFlowId", bean.workFlowId)
                        .putExtra("title", bean.title)
                        .putExtra("type", 2));
            }
        });
    }

    public void createObserver() {
        VM.httpShowError.observe(this, s -> {
            // This undoes a load-more bump, while page 1 stays at 1. For example, if page 3 fails
            // the value drops to 2, so the next load-more asks for 3 again.
            if (VM.page > 1) {
                VM.page--;
            }
            // Both finish calls run because either spinner may be the active one.
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // Without a network the offline banner and its settings button are shown; otherwise a
            // generic toast appears. A non-empty server message is toasted in either case.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            }
        });
        VM.httpResponse.observe(this, bean -> {
            VB.llNotNet.setVisibility(View.GONE);
            // A code of 0 means the request succeeded. Any other code rolls the page back and
            // toasts the message.
            if (0 == bean.code) {
                if (!StringUtil.isEmpty(bean.rows)) {
                    // Page 1 replaces the rows and clears the no-more-data state left by an
                    // earlier load.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(bean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty page after the first marks the end of the data. An empty first page
                    // just leaves the list as refresh or onResume cleared it.
                    if (VM.page > 1) {
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            } else {
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(bean.msg);
            }
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            // The loading dialog is dismissed on every successful reply, whatever its code.
            dismissLoadingDialog();
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the detail screen after paging keeps the loaded pages. On page 1 the list
        // is reloaded, so rows already approved or rejected drop out.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_settings:
                // The settings button in the offline banner opens the system wireless settings.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
