/*
 * Shows a paged, pull-to-refresh list of danger rows fetched by DangerMineViewModel, and opens the
 * detail screen for a tapped row by its yhId. Refresh, load-more, onResume and an EventBus key-4
 * event all set VM.page and then call VM.getDataList. The two LiveData observers then merge the
 * result into rowsBeanList or replace it, and the adapter shows that list. VM.page is the shared
 * state: it is stepped back when a later page fails, and onResume reloads only while it is still
 * 1. Glide image requests are paused while the list is scrolling.
 */
package com.mibetix.huairen.fragment.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.SearchActivity;
import com.mibetix.huairen.activity.workorder.DangerHandleDetailActivity;
import com.mibetix.huairen.adapter.DangerMineListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentDangerAnjiBinding;
import com.mibetix.huairen.fragment.viewmodel.DangerMineViewModel;
import com.mibetix.huairen.model.DangerAssignedListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class DangerMineFragment extends BaseFragment<FragmentDangerAnjiBinding, DangerMineViewModel> implements View.OnClickListener {
    private static final String TAG = "DangerAnJiAssignedFragment";
    public static final String PENDING_TYPE = "CHANGE_TYPE";
    private DangerMineListAdapter adapter;
    /**
     * Rows the adapter displays; it receives this list in initData, and every change here is
     * followed by adapter.notifyDataSetChanged.
     */
    private List<DangerAssignedListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    private boolean isExpand = false;

    public static DangerMineFragment createInstance() {
        DangerMineFragment fragment = new DangerMineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        VM.setContext(context);
        // initData must run before createObserver, because both observers call
        // adapter.notifyDataSetChanged and the adapter is created in initData.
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
                // The page is advanced before fetching. If that fetch fails, either observer steps
                // it back, so the next load-more asks for the same page again, e.g. 3 fails and
                // page returns to 2.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first empties the screen at once. Resetting to page 1 makes the
                // response observer call resetNoMoreData and replace the rows.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new DangerMineListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new DangerMineListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(DangerAssignedListBean.RowsDTO bean) {
                // Only the row's yhId is passed on, so the detail screen works from that id rather
                // than from the row object.
                toActivity(DangerHandleDetailActivity.createIntent(context).putExtra("yhId", bean.yhId));
            }
        });
        VB.recyclerViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Resumes only requests that a scroll paused; the flag prevents resuming on an
                    // idle state that had no scroll before it.
                    if (sIsScrolling) {
                        Glide.with(context).resumeRequests();
                    }
                    sIsScrolling = false;
                }
                // 如果是拖动或滑动
                else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    sIsScrolling = true;
                    Glide.with(context).pauseRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getKey()) {
            // Key 4 reloads from the first page. The observer replaces the old rows with page 1.
            case 4:
                VM.page = 1;
                VM.getDataList();
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    /**
     * True between a drag or settle and the next idle state; read only by the scroll listener
     * above.
     */
    boolean sIsScrolling;

    public void createObserver() {
        VM.httpShowError.observe(getViewLifecycleOwner(), errString -> {
            // Page 1 is never decremented, so page stays at least 1 and a failed first load
            // remains a first-page fetch.
            if (VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // With no network the offline layout is shown; otherwise a generic connection toast
            // appears. Any server message follows as a second toast.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(errString)) {
                showShortToast(errString);
            }
        });

        VM.httpResponse.observe(getViewLifecycleOwner(), bean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                // An empty rows list means there is no more data; the cast lets StringUtil.isEmpty
                // take the list.
                if (!StringUtil.isEmpty((List<?>) bean.rows)) {
                    if (VM.page == 1) {
                        // Re-enables load-more after an earlier end-of-data state, so a refreshed
                        // list can page again.
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(bean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    //最后一页
                    if (VM.page > 1) {
                        // An empty page after the first one marks the end of the data. An empty
                        // first page empties the list.
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        rowsBeanList.clear();
                    }
                }
            } else {
                // A non-zero code is handled like a network error: the page step is undone and
                // only the server message is shown.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(bean.msg);
            }
            adapter.notifyDataSetChanged();
            // Both finish calls run because the request may have started from either a refresh or
            // a load-more gesture.
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads only while the first page is current, so returning to this screen after
        // paging to page 3 keeps the loaded rows.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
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
                // Opens the system wireless settings screen so the device can be reconnected.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; the isRegistered check there prevents a second
        // registration when the view is rebuilt.
        EventBus.getDefault().unregister(this);
    }

}
