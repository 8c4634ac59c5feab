/*
 * Shows a paged, pull-to-refresh list of rostering rows fetched by VM.getDataList, keeping them in
 * rowsBeanList, which is handed to RosteringListAdapter. VM.page is the shared cursor: refresh
 * resets it to 1, load more raises it before requesting, onResume reloads only while it is 1, and
 * both observers lower it by one when a later page fails. Results and errors come back through the
 * httpResponse and httpShowError observers. Each observer stops the refresh and load-more
 * animations and then shows rows, the no-network panel or a toast.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.RosteringListViewModel;
import com.mibetix.huairen.adapter.RosteringListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityRosteringlListBinding;
import com.mibetix.huairen.model.RosteringListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class RosteringListActivity extends BaseActivity<ActivityRosteringlListBinding, RosteringListViewModel> implements View.OnClickListener {
    private RosteringListAdapter adapter;
    /**
     * Rows passed to the adapter in initData; the code only clears and appends to this same list,
     * each time followed by notifyDataSetChanged.
     */
    private List<RosteringListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private RosteringListBean.RowsBean startBean = new RosteringListBean.RowsBean();

    public static Intent createIntent(Context context) {
        return new Intent(context, RosteringListActivity.class);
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
        VB.commonTitleBar.titleTv.setText("排班列表");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v -> finish());
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raises the page before requesting so getDataList asks for the next page; the
                // observers undo the raise if that page fails.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the visible list at once and restarts at page 1, so the response is
                // handled by the page-1 branch of the response observer.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(linearLayoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new RosteringListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new RosteringListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int index) {

            }
        });
    }

    public void createObserver() {
        VM.httpShowError.observe(context, s -> {
            // A failed later page is requested again on the next load more.
            if (VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // With no network the no-network panel is shown instead of the generic toast; a
            // non-empty message s is toasted in both cases.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            }
        });
        // A code of 0 is taken as success; any other code is an error whose msg is toasted.
        VM.httpResponse.observe(context, bean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                // Page 1 with rows clears the list and any earlier no-more-data state, while later
                // pages append. Example: page 1 returns 20 rows, load more sets page 2 and appends
                // 20 more for 40 shown.
                if (!StringUtil.isEmpty(bean.rows)) {
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(bean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else if (VM.page > 1) {
                    VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                }
            } else {
                // A rejected later page rolls the page back, so the next load more asks for the
                // same page again.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(bean.msg);
            }
            // Runs after every branch, so the list, both animations and the loading dialog are
            // settled whatever the response was.
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while still on page 1, so coming back to the screen after paging keeps the
        // pages already loaded.
        if (VM.page == 1) {
            rowsBeanList.clear(); //先清除列表数据，排除缓存数据。再加载数据
            adapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_settings:
                // Opens the system wireless settings screen.
                context.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
