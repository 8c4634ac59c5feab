/*
 * Shows a paged list of hazard records for the inspection whose id arrives in the launching
 * intent, and lets the user add a hazard or end the inspection. Pull-to-refresh and load-more
 * change VM.page and call VM.getDataList(). The observers in createObserver merge each result into
 * rowsBeanList and tell the adapter to redraw. The order in onCreate matters: initView copies the
 * intent extras into the view model, initData builds the adapter, and only then are the observers
 * attached. An intent type of 1 hides the add and submit actions, so the list can only be browsed.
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
import com.mibetix.huairen.activity.workorder.viewmodels.InspectDangerListViewModel;
import com.mibetix.huairen.adapter.InspectDangerAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityInspectDangerBinding;
import com.mibetix.huairen.model.DangerAssignedListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.StringUtil;

/**
 * 开始检查
 */
public class InspectDangerListActivity extends BaseActivity<ActivityInspectDangerBinding, InspectDangerListViewModel> implements View.OnClickListener {
    /**
     * Created in initData; the observers and onResume call notifyDataSetChanged on it, so it must
     * exist before they run.
     */
    private InspectDangerAdapter adapter;
    /**
     * Passed to the adapter at construction; this class clears and appends to it in place and then
     * notifies the adapter instead of handing over a new list.
     */
    private List<DangerAssignedListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    private int type = 0;//1查看，其它其它

    public static Intent createIntent(Context context) {
        return new Intent(context, InspectDangerListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because it stores jianchaId and type from the intent before
        // anything fetches data.
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("开始检查");
        VB.commonTitleBar.tvRight.setText("新增");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> {
            finish();
        });
        VB.btSettings.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.commonTitleBar.tvRight.setOnClickListener(this);

        // The remarks editor is filled as HTML only when the extra is present and non-empty;
        // otherwise it keeps its layout content.
        if (!TextUtils.isEmpty(intent.getStringExtra("content"))) {
            VB.editRemarks.setHtml(intent.getStringExtra("content"));
        }
        type = intent.getIntExtra("type", 0);
        // Stored on the view model so later fetches and the add screen use the same inspection id.
        VM.jianchaId = intent.getStringExtra("jianchaId");

        if (1 == type) {
            VB.commonTitleBar.tvRight.setVisibility(View.GONE);
            VB.tvSubmit.setVisibility(View.GONE);
        }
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
                // The page is advanced before the request; if the request fails, the error and
                // response observers step it back.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first removes stale rows at once, before the page-1 response arrives.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new InspectDangerAdapter(context, rowsBeanList, 1);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new InspectDangerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Opens the detail screen for the tapped row's yhId, always with type 0.
                toActivity(DangerHandleDetailActivity.createIntent(context).putExtra("yhId", rowsBeanList.get(position).yhId).putExtra("type", 0));
            }
        });
    }

    public void createObserver() {
        VM.httpShowError.observe(context, error -> {
            // Only a failed load-more rolls the page back. For example, if page 3 fails, the page
            // returns to 2, so the next swipe asks for page 3 again. A failed refresh leaves page
            // 1 unchanged.
            if (VB.smartRefreshLayout.isLoading() && VM.page > 1) {
                VM.page--;
            }
            // Both are finished because the error may belong to either gesture.
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // When offline, the llNotNet panel appears instead of a toast. A server error text, if
            // there is one, is shown as an extra toast.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(error)) {
                showShortToast(error);
            }
        });
        // Any emission closes the screen.
        VM.uploadFileListResponse.observe(context, bean -> {
            finish();
        });
        VM.httpResponse.observe(context, bean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                if (!StringUtil.isEmpty(bean.rows)) {
                    // Page 1 replaces the list and re-arms load-more; later pages append to it.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(bean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty later page marks the end of the data. An empty first page leaves
                    // the list empty, because refresh and onResume already cleared it.
                    if (VM.page > 1) {
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            } else {
                // A non-zero code rolls the page back just like a network error.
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
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on return only while still on page 1. After a load-more to page 2,
        // coming back from a detail screen keeps the rows already shown.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                toActivity(AddDangerAssignedActivity.createIntent(context).putExtra("jianchaId", VM.jianchaId));
                break;
            case R.id.bt_settings:
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case R.id.tv_submit:
                // Request code 0 is the only one handled, and VM.finish() runs only on the
                // positive button.
                new AlertDialog(context, "确定结束检查？", "", true, "是", 0, new AlertDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        switch (requestCode) {
                            case 0:
                                if (isPositive) {
                                    VM.finish();
                                }
                                break;
                        }
                    }
                }).show();
                break;
        }
    }
}
