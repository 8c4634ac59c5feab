/*
 * Shows a paged, pull-to-refresh list of pending work-order rows, filtered by an int type taken
 * from the fragment arguments. The same type is handed to PendingViewModel and to the adapter
 * before the first fetch. Refresh, load-more, onResume and an EventBus key-4 event set VM.page and
 * call VM.getDataList. The observers then append the result to rowsBeanList or replace it, and
 * step the page back on failure. Tapping a row passes the whole row and the type to
 * PendingDetailActivity.
 */
package com.mibetix.huairen.fragment.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.SearchActivity;
import com.mibetix.huairen.activity.workorder.PendingDetailActivity;
import com.mibetix.huairen.adapter.PendingListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentPendingBinding;
import com.mibetix.huairen.fragment.viewmodel.PendingViewModel;
import com.mibetix.huairen.model.PendingListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class PendingFragment extends BaseFragment<FragmentPendingBinding, PendingViewModel> implements View.OnClickListener {
    private static final String TAG = "PendingFragment";
    public static final String PENDING_TYPE = "PENDING_TYPE";
    private PendingListAdapter pendingListAdapter;
    private List<PendingListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Defaults to 1 when no argument is given; createInstance stores the caller's value under
     * PENDING_TYPE.
     */
    private int type = 1;
    private boolean isExpand = false;

    public static PendingFragment createInstance(int type) {
        PendingFragment fragment = new PendingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PENDING_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (argument != null) {
            // The type is copied into the view model here, before initData builds the adapter and
            // before onResume starts the first fetch, so both use the same filter.
            type = argument.getInt(PENDING_TYPE, 1);
            VM.type = type;
        }
        VM.setContext(context);
        initView();
        initData();
        initEvent();
        createObserver();
        return view;
    }

    @Override
    public void initView() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //智能刷新
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advancing the page first means a failed fetch has to be undone; both observers
                // do this by decrementing while page is above 1.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer clear stale rows and reset the
                // no-more-data state when the response arrives.
                rowsBeanList.clear();
                pendingListAdapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        // The adapter also receives the type, so the rows are drawn for the same category that the
        // view model fetched.
        pendingListAdapter = new PendingListAdapter(context, rowsBeanList, type);
        VB.recyclerViewAll.setAdapter(pendingListAdapter);
        pendingListAdapter.setOnItemClickListener(new PendingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The position indexes rowsBeanList, the same list the adapter draws, so it stays
                // valid only while notifyDataSetChanged follows every change to that list.
                toActivity(PendingDetailActivity.createIntent(context).putExtra("bean", (Serializable) rowsBeanList.get(position)).putExtra("type", type));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getKey()) {
            case 4:
                // Key 4 restarts from page 1. The observer swaps the rows once page 1 arrives.
                VM.page = 1;
                VM.getDataList();
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    public void createObserver() {
        VM.httpShowError.observe(context, errString -> {
            // Keeps page at least 1; e.g. a failed fetch of page 2 leaves page at 1, so the next
            // load-more asks for page 2 again.
            if (VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            pendingListAdapter.notifyDataSetChanged();
            // The offline layout is shown only when the device has no network; otherwise a
            // connection toast is shown, plus the server text if there is one.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(errString)) {
                showShortToast(errString);
            }
        });

        VM.httpResponse.observe(context, bean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                if (!StringUtil.isEmpty((List<?>) bean.rows)) {
                    // Page 1 replaces the existing rows and later pages append, so a refresh never
                    // duplicates rows.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(bean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    //最后一页
                    if (VM.page > 1) {
                        // An empty page after the first one ends load-more. An empty first page
                        // empties the list.
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        rowsBeanList.clear();
                    }
                }
            } else {
                // A response with a non-zero code undoes the page step just as a failed request
                // does.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(bean.msg);
            }
            // This runs on every response, success or not, so the spinners always stop and the
            // loading dialog is dismissed.
            pendingListAdapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are reloaded on resume only when no later page has been loaded yet.
        if (VM.page == 1) {
            rowsBeanList.clear();
            pendingListAdapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.bt_settings:
                // Sends the user to the system wireless settings.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
