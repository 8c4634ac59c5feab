/*
 * Shows custody projects in a paged, searchable pull-to-refresh list that the view model fills.
 * VM.page is the page cursor shared by every path. Refresh, search, resume on page 1 and each
 * uploadFileListResponse reset it to 1 and clear the rows, and load-more advances it. The two
 * request observers step it back when a load fails, so the next load asks for the same page again.
 * Item clicks are routed by a type code to the edit form, the log screen, or a confirm dialog that
 * calls VM.finish.
 */
package com.mibetix.huairen.activity.workorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.CustodyProjectCustodyListViewModel;
import com.mibetix.huairen.adapter.CustodyProjectListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityCustodyProjectListBinding;
import com.mibetix.huairen.model.CustodyProjectListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.StringUtil;

public class CustodyProjectListActivity extends BaseActivity<ActivityCustodyProjectListBinding, CustodyProjectCustodyListViewModel> implements View.OnClickListener
{

    private CustodyProjectListAdapter adapter;
    /**
     * Rows shown by the adapter. Every clear or addAll here is followed by notifyDataSetChanged so
     * the list view redraws.
     */
    private List<CustodyProjectListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Filter applied by the search button. Refresh, load-more, resume and reload all reuse it, so
     * paging stays inside the current search; an empty value is what the first load sends.
     */
    private String searchName = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, CustodyProjectListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The order matters: initData creates the adapter, and the observers registered by
        // createObserver call it.
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("监护项目列表");
        VB.commonTitleBar.tvRight.setText("新增");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.backBt.setOnClickListener(this);
        VB.commonTitleBar.tvRight.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If that request fails, the
                // httpShowError or non-zero-code branch moves it back.
                VM.page = VM.page + 1;
                VM.getDataList(searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the request so stale rows do not stay on screen while
                // page 1 reloads.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList(searchName);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new CustodyProjectListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);

        adapter.setOnItemClickListener(new CustodyProjectListAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClickListener(CustodyProjectListBean.RowsBean bean, int type) {
                // Type 0 opens the form with "type" 1 (edit this project), while the title-bar 新增
                // opens it with "type" 0. Type 1 opens the log, passing name and status along.
                if (type == 0) {
                    toActivity(AddCustodyProjectActivity.createIntent(context).putExtra("custodyProjectId", bean.custodyProjectId).putExtra("type", 1));
                }
                if (1 == type) {
                    toActivity(CustodyLogActivity.createIntent(context).putExtra("custodyProjectId", bean.custodyProjectId).putExtra("projectName", bean.projectName).putExtra("status", bean.status));
                }

                if (2 == type) {
                    // The request code 0 given here is the one the switch matches. A negative
                    // answer returns before VM.finish is called.
                    new AlertDialog(context, "确认该项目已完成？", "", true, "是", 0, new AlertDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            if (!isPositive) {
                                return;
                            }
                            switch (requestCode) {
                                case 0:
                                    VM.finish(bean.custodyProjectId);

                                    break;
                            }
                        }
                    }).show();

                }


            }
        });

    }

    public void createObserver() {
        VM.httpShowError.observe(context, s -> {
            // Only a failed load-more past page 1 is undone. For example, page 3 fails and goes
            // back to 2, so the next pull asks for 3 again; a failed refresh stays on 1.
            if (VB.smartRefreshLayout.isLoading() && VM.page > 1) VM.page = VM.page - 1;
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            //列表联网失败的情况
            if (!NetworkUtils.isNetworkAvalible(context)) { //判断是否有网
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            }
        });

        VM.httpResponse.observe(context, rowsBeanBaseResponse -> {
            // Any response proves the network works, so the offline panel is hidden.
            VB.llNotNet.setVisibility(View.GONE);
            if (rowsBeanBaseResponse.code == 0) {
                if (!StringUtil.isEmpty(rowsBeanBaseResponse.rows)) {

                    // Page 1 replaces the list and clears the no-more-data state, so load-more
                    // works again after a refresh or a new search.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(rowsBeanBaseResponse.rows);

                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty later page marks the end of the data. An empty page 1 leaves the
                    // list as cleared by whoever started the reload.
                    if (VM.page > 1) VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                }

            } else {
                // A server error rolls back an advanced page, for the same reason as in
                // httpShowError.
                if (VM.page > 1) VM.page = VM.page - 1;
                showShortToast(rowsBeanBaseResponse.msg);
            }
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });


        // After this response the list reloads from page 1 with the current search.
        VM.uploadFileListResponse.observe(context, baseResponse ->
        {
            showShortToast(baseResponse.msg);
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.page = 1;
            VM.getDataList(searchName);

        });
    }

    @Override
    public void initEvent() {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume()
    {
        super.onResume();
        // Only a list still on page 1 reloads here, so one paged further keeps its rows when the
        // user comes back. This reload also gives the first load when VM.page starts at 1.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.tv_right://新增
                toActivity(AddCustodyProjectActivity.createIntent(context).putExtra("type", 0));
                break;
            case R.id.back_bt:
                // A new search always starts from page 1 with an empty list.
                searchName = StringUtil.getTextView(VB.editText);
                VM.page = 1;
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.getDataList(searchName);
                break;
            case R.id.bt_settings:
                // Target of the settings button on the offline panel: the system wireless
                // settings.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            default:
                break;
        }
    }


}
