/*
 * Shows a paged, searchable list of forced-inspection devices with pull-to-refresh and load-more.
 * VM.page is shared with the view model: the activity sets or increments it before each
 * VM.getDataList call, and the observers roll it back when a request fails. Tapping a row opens
 * ForcedInspectionAddActivity in detail mode, and the title-bar button opens it in add mode.
 * onResume reloads the list only while page is 1.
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
import com.mibetix.huairen.activity.workorder.viewmodels.ForcedInspectionListViewModel;
import com.mibetix.huairen.adapter.ForcedInspectionListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityForcedInspectionListBinding;
import com.mibetix.huairen.model.ForcedInspectionListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * @desc: 强制检定列表
 */
public class ForcedInspectionListActivity extends BaseActivity<ActivityForcedInspectionListBinding, ForcedInspectionListViewModel> implements View.OnClickListener {

    private ForcedInspectionListAdapter adapter;
    private List<ForcedInspectionListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Sent with every request but updated only when back_bt is tapped, so refresh and load-more
     * keep the last search.
     */
    private String searchName = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, ForcedInspectionListActivity.class);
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
        VB.commonTitleBar.titleTv.setText("强制检定设备列表");
        VB.commonTitleBar.tvRight.setText("新增");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.backBt.setOnClickListener(this);
        VB.commonTitleBar.tvRight.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);

    }

    @Override
    public void initData() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request. Both observers lower it again on failure,
                // so the next load-more retries the same page.
                VM.page++;
                VM.getDataList(searchName);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied before page 1 is requested, so a refresh that fails leaves
                // an empty list.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList(searchName);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(linearLayoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new ForcedInspectionListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new ForcedInspectionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(ForcedInspectionListBean.RowsBean tagBean) {
                // These extras are the ones ForcedInspectionAddActivity reads. Type 1 selects
                // detail mode.
                ForcedInspectionListActivity.this.toActivity(ForcedInspectionAddActivity.createIntent(ForcedInspectionListActivity.this.context).putExtra("detailBean", tagBean).putExtra("deviceId",tagBean.deviceId).putExtra("type", 1));
            }
        });
    }

    public void createObserver() {
        VM.httpShowError.observe(context, s -> {
            if (VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // Without a network connection the llNotNet panel is shown, otherwise a generic toast
            // appears. A non-empty server message is toasted as well.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            }
        });
        VM.httpResponse.observe(context, rowsBeanBaseBean -> {
            VB.llNotNet.setVisibility(View.GONE);
            // A code of 0 means success. Page 1 replaces the list and clears the no-more-data
            // state, and later pages append. An empty page after page 1 marks the end of the data.
            if (rowsBeanBaseBean.code == 0) {
                if (!StringUtil.isEmpty(rowsBeanBaseBean.rows)) {
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(rowsBeanBaseBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    if (VM.page > 1) {
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            } else {
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(rowsBeanBaseBean.msg);
            }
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
        // Coming back from a detail or add screen reloads only while on page 1. For example, after
        // loading up to page 3 the list is kept as it is.
        if (1 == VM.page) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_right) {//新增
            toActivity(ForcedInspectionAddActivity.createIntent(context));
        } else if (id == R.id.back_bt) {
            // A new search reads the text field and restarts from page 1.
            searchName = StringUtil.getTextView(VB.editText);
            VM.page = 1;
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        } else if (id == R.id.bt_settings) {
            // Opens the system wireless settings from the no-network panel.
            context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }

    }
}
