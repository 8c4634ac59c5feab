/*
 * Shows a searchable, paged list of project progress reports with pull-to-refresh and load-more,
 * and opens AddProjectProgressActivity for a tapped row. The view model's page field is shared
 * state. The refresh, load-more, search and onResume paths set or advance it before calling
 * getDataList. The two observers read it to decide whether rows replace or extend the list, and to
 * step it back after a failure. rowsBeanList is changed in place, and each change is followed by a
 * notify to the adapter.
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
import com.mibetix.huairen.activity.workorder.viewmodels.ProjectProgressListViewModel;
import com.mibetix.huairen.adapter.ProjectProgressListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityProjectProgressListBinding;
import com.mibetix.huairen.model.ProjectProgressListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class ProjectProgressListActivity extends BaseActivity<ActivityProjectProgressListBinding, ProjectProgressListViewModel> implements View.OnClickListener {
    public static Intent createIntent(Context context) {
        return new Intent(context, ProjectProgressListActivity.class);
    }
    private ProjectProgressListAdapter adapter;
    /**
     * Given to the adapter in initData. Every clear or addAll on it is followed by
     * notifyDataSetChanged so the RecyclerView stays in step.
     */
    private List<ProjectProgressListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Search text sent with every request. It starts empty and changes only when back_bt is
     * pressed, so refresh and load-more repeat the last search.
     */
    private String searchName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("工程进度汇报");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.backBt.setOnClickListener(this::onClick);
        VB.btSettings.setOnClickListener(this::onClick);
    }

    @Override
    public void initData() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails or returns a
                // non-zero code, the observers step it back (for example 2 to 3 and back to 2), so
                // the next load-more retries the same page.
                VM.page++;
                VM.getDataList(searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The clear is needed here because the response observer clears only when rows
                // arrive; an empty first page would otherwise leave old rows on screen.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList(searchName);
            }
        });
        LinearLayoutManager linearManager = new LinearLayoutManager(context);
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(linearManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        //查询列表
        adapter = new ProjectProgressListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new ProjectProgressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(ProjectProgressListBean.RowsBean bean) {
                toActivity(AddProjectProgressActivity.createIntent(context)
                        .putExtra("htId", bean.htId)
                        .putExtra("sgType", bean.sgType));
            }
        });
    }

    public void createObserver() {
        VM.httpShowError.observe(context, msg -> {
            // The guard keeps a failed first page at page 1 instead of dropping it to 0.
            if (VM.page > 1) {
                VM.page--;
            }
            // Both spinners are stopped because this observer serves refresh and load-more alike
            // and cannot tell which one started the request.
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // With no connection the inline no-network view is shown; otherwise a generic
            // connection-error toast appears, followed by the server's message when there is one.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(msg)) {
                showShortToast(msg);
            }
        });
        VM.httpResponse.observe(context, response -> {
            VB.llNotNet.setVisibility(View.GONE);
            // A code of 0 means success. On page 1 the new rows replace the list and the
            // no-more-data flag is reset; on later pages the rows are appended.
            if (response.code == 0) {
                if (!StringUtil.isEmpty(response.rows)) {
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(response.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                //rowsBeanList里面是响应的数据
                } else {
                    // An empty later page marks the end of the data and puts load-more into its
                    // no-more-data state. An empty first page leaves the list as the caller
                    // already cleared it.
                    if (VM.page > 1) {
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            } else {
                // A non-zero code undoes the page advance and shows the server's msg.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(response.msg);
            }
            adapter.notifyDataSetChanged();
            //调用通知界面重新绘制
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //第一页时重新加载列表
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }
    }

    @Override
    public void initEvent() {
    }

    //按键监听
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_settings:
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));//调出系统的无线和网络设置界面
                break;
            case R.id.back_bt:
                // back_bt works as the search button: it reads the edit text, resets to page 1 and
                // clears the list before requesting.
                searchName = StringUtil.getTextView(VB.editText);
                VM.page = 1;
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.getDataList(searchName);
                break;
            default:
                break;
        }
    }
}
