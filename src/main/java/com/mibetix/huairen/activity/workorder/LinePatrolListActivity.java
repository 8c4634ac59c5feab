/*
 * Lists patrol lines with a search box, pull-to-refresh and load-more, and lets the user select
 * one line to start patrolling. The paging follows the usual pattern: VM.page moves before each
 * request and is stepped back on failure. Every fetch passes searchName, so refreshing and paging
 * stay inside the last search. Tapping a row makes it the only checked one and stores it in
 * startBean. The start button sends startBean's xxId and xxName to VM.startLine. A successful
 * start opens MapActivity with the returned xxLogId.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.LinePatrolListViewModel;
import com.mibetix.huairen.adapter.LinePatrolListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityLinePatrolListBinding;
import com.mibetix.huairen.model.LinePatrolListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * 巡线列表
 */
public class LinePatrolListActivity extends BaseActivity<ActivityLinePatrolListBinding, LinePatrolListViewModel> implements View.OnClickListener {
    private LinePatrolListAdapter adapter;
    private List<LinePatrolListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    /**
     * Changed only by the search button, and reused by refresh, load-more and onResume; it is
     * empty until the first search.
     */
    private String searchName = "";
    /**
     * Until a row is tapped, the start button sends the fields of this freshly built object.
     */
    private LinePatrolListBean.RowsDTO startBean = new LinePatrolListBean.RowsDTO();

    public static Intent createIntent(Context context) {
        return new Intent(context, LinePatrolListActivity.class);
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
        VB.commonTitleBar.titleTv.setText("巡线列表");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> {
            finish();
        });
        VB.backBt.setOnClickListener(this);
        VB.btStart.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initEvent() {
    }

    //界面数据的加载
    @Override
    public void initData() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps the current search filter.
                VM.page++;
                VM.getDataList(searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList(searchName);
            }
        });
        //线路
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new LinePatrolListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new LinePatrolListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Selection is single. Tapping row 2 after row 0 clears every checked flag and
                // then sets it only on row 2.
                if (!StringUtil.isEmpty(rowsBeanList)) {
                    for (int i = 0; i < rowsBeanList.size(); i++) {
                        LinePatrolListBean.RowsDTO rowND = rowsBeanList.get(i);
                        rowND.checked = false;
                    }
                    LinePatrolListBean.RowsDTO rowsBean = rowsBeanList.get(position);
                    rowsBean.checked = true;
                    // This is the same object held in the list, and it stays selected even after a
                    // refresh clears the list.
                    startBean = rowsBeanList.get(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void createObserver() {
        VM.httpShowError.observe(context, error -> {
            // A failed load-more steps the page back so the same page is requested again; a failed
            // refresh stays on page 1.
            if (VB.smartRefreshLayout.isLoading() && VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(error)) {
                showShortToast(error);
            }
        });

        VM.httpResponse.observe(context, bean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                // Page 1 replaces the rows and re-arms load-more; later pages append them. An
                // empty later page marks the end of the data.
                if (!StringUtil.isEmpty(bean.rows)) {
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(bean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    if (VM.page > 1) {
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            } else {
                // A non-zero code undoes the page advance, just as the error observer does.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(bean.msg);
            }
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });

        VM.startXunXianResponse.observe(context, bean -> {
            // A reply from the start request shows the network is back, so the offline panel is
            // hidden.
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                // The xxLogId returned by the server is passed to the map screen.
                toActivity(MapActivity.createIntent(context).putExtra("xxLogId",bean.data.xxLogId));
            } else {
                showShortToast(bean.msg);
            }
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen reloads only while on page 1, using the current search text;
        // once the user has paged further, the rows stay as they are.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bt:
                // A new search starts again from page 1 with an emptied list, so the new results
                // never mix with the old ones.
                searchName = StringUtil.getTextView(VB.editText);
                VM.page = 1;
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.getDataList(searchName);
                break;
            case R.id.bt_start://开始巡线
                VM.startLine(startBean.xxId, startBean.xxName);
                break;
            case R.id.bt_settings:
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
