/*
 * Lists residential-quarter rows in pages, filtered by a search term, and opens
 * ResidentListActivity for a tapped row. searchName holds the last submitted term and is passed to
 * every getDataList call from refresh, load more, onResume and the search button. VM.page is
 * raised before load more, reset to 1 by refresh and search, and lowered by one when a later page
 * fails. The two observers settle the refresh animations and fill, append to or keep rowsBeanList.
 * The header's right text opens AnJianRecordActivity.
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
import com.mibetix.huairen.activity.workorder.viewmodels.SecurityCheckViewModel;
import com.mibetix.huairen.adapter.ResidentialQuartersListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivitySecurityCheckBinding;
import com.mibetix.huairen.model.ResidentialQuartersListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class SecurityCheckActivity extends BaseActivity<ActivitySecurityCheckBinding, SecurityCheckViewModel> implements View.OnClickListener {
    private ResidentialQuartersListAdapter adapter;
    private List<ResidentialQuartersListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Last submitted search term, empty at first so requests start unfiltered. It changes only
     * when back_bt is tapped, so refresh and load more keep the old term even if the edit text was
     * changed since.
     */
    private String searchName = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, SecurityCheckActivity.class);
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
        VB.commonTitleBar.titleTv.setText("安检");
        VB.commonTitleBar.tvRight.setText("安检记录");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v -> finish());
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
                VM.page++;
                // Uses the stored term, not the current edit text, so every page belongs to the
                // same search.
                VM.getDataList(searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the list and restarts at page 1 with the same search term.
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
        adapter = new ResidentialQuartersListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new ResidentialQuartersListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(ResidentialQuartersListBean.RowsBean bean) {
                // Passes the tapped row's areaId and userClassify as extras for the next screen.
                toActivity(ResidentListActivity.createIntent(context).putExtra("areaId", bean.areaId).putExtra("userClassify", bean.userClassify));
            }
        });
    }

    public void createObserver() {
        // Stops both animations first, then rolls back a failed later page so the next load more
        // retries it.
        VM.httpShowError.observe(context, s -> {
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            if (VM.page > 1) {
                VM.page--;
            }
            adapter.notifyDataSetChanged();
            // Shows the no-network panel when offline, else a generic toast; a non-empty message s
            // is also toasted.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            }
        });
        VM.httpResponse.observe(context, bean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                // At page 1, rows replace the list and reset the no-more-data state; later pages
                // append. Example: search returns 15 rows at page 1, load more at page 2 adds 15
                // for 30.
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
                // A non-zero code on a later page steps the page back, so the same page is asked
                // for again.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(bean.msg);
            }
            // Settles the list, both animations and the loading dialog whichever branch ran.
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
        // Reloads only while on page 1, so paged results survive leaving and returning to the
        // screen.
        if (VM.page == 1) {
            rowsBeanList.clear(); //先清除列表数据，排除缓存数据。再加载数据
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bt:
                // Takes the term now, resets to page 1 and clears the list, so results for the new
                // term replace the old rows instead of being appended to them.
                searchName = StringUtil.getTextView(VB.editText);
                VM.page = 1;
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.getDataList(searchName);
                break;
            case R.id.tv_right:
                // Opens the security check record screen.
                toActivity(AnJianRecordActivity.createIntent(context));
                break;
            case R.id.bt_settings:
                // Opens the system wireless settings screen.
                context.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
