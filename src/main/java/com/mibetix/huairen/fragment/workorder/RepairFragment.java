/*
 * Shows a paged, pull-to-refresh list of RepairListBean rows for one list type taken from the
 * arguments, and opens RepairDetailActivity when a row is tapped. VM.page is the shared state
 * here. Load-more raises it, while refresh and the event bus set it back to 1. onResume checks it,
 * and the response and error observers read it to choose between replacing the rows, appending
 * them or stepping the page back. Each reload calls VM.getDataList(), and rows come back through
 * VM.httpResponse. Setup in onCreateView runs in a fixed order: type, views, list and listeners,
 * then observers.
 */
package com.mibetix.huairen.fragment.workorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.SearchActivity;
import com.mibetix.huairen.activity.workorder.RepairDetailActivity;
import com.mibetix.huairen.adapter.RepairListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentRepairBinding;
import com.mibetix.huairen.fragment.viewmodel.RepairViewModel;
import com.mibetix.huairen.model.RepairListBean;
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

public class RepairFragment extends BaseFragment<FragmentRepairBinding, RepairViewModel> implements View.OnClickListener {
    private RepairListAdapter changeListAdapter;
    private List<RepairListBean.RowsBean> rowsBeanList = new ArrayList<>();
    public final static String PENDING_TYPE = "CHANGE_TYPE";
    private static final String TAG = "ChangeFragment";
    private boolean isExpand = false;

    /**
     * Stores the type in the arguments under PENDING_TYPE. onCreateView copies it into VM.type and
     * uses 0 when the key is missing.
     */
    public static RepairFragment createInstance(int type) {
        RepairFragment fragment = new RepairFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PENDING_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lines after this use VB, VM, context and view, and this method assigns none of them,
        // so the superclass call comes first.
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (argument != null) {
            // VM.type must be set before initData, because the adapter is built with it there and
            // every detail Intent carries it.
            VM.type = argument.getInt(PENDING_TYPE, 0);
        }
        VM.setContext(context);
        // createObserver runs after initData so that the adapter its observers notify already
        // exists.
        initView();
        initData();
        initEvent();
        createObserver();
        return view;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.btSettings.setOnClickListener(this);
    }

    /**
     * Is true while the list drags or settles, so reaching idle resumes image loading only after a
     * pause.
     */
    boolean sIsScrolling;


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        // This check keeps a second view creation on the same instance from registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the call, and the error paths lower it again if the
                // load fails.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first shows an empty list while reloading, and the page-1 response
                // fills it.
                rowsBeanList.clear();
                changeListAdapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(manager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        // rowsBeanList is never reassigned in this class. Every update clears or adds to it in
        // place and then notifies this adapter.
        changeListAdapter = new RepairListAdapter(context, rowsBeanList, VM.type);
        VB.recyclerViewAll.setAdapter(changeListAdapter);

        changeListAdapter.setOnItemClickListener(new RepairListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes rowsBeanList directly, so only the tapped row's rqwxId and the
                // list type go to the detail screen.
                toActivity(RepairDetailActivity.createIntent(context).
                        putExtra("rqwxId", rowsBeanList.get(position).rqwxId)
                        .putExtra("type", VM.type));
            }
        });

        VB.recyclerViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Resumes image loading only if this listener paused it. For example,
                        // drag, settle and then idle resumes exactly once.
                        if (sIsScrolling) {
                            Glide.with(context).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        sIsScrolling = true;
                        Glide.with(context).pauseRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent action) {
        int key = action.getKey();
        // Key 4 reloads page 1 without clearing first. A non-empty response still replaces the
        // rows, because page 1 clears before it adds.
        if (key == 4) {
            VM.page = 1;
            VM.getDataList();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void createObserver() {
        // Ends both spinners, steps a load-more page back, redraws and reports. For example, a
        // load-more that raised page from 2 to 3 and failed sets it back to 2, so the next pull
        // asks for 3 again. Page 1 is never lowered.
        VM.httpShowError.observe(context, s -> {
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            if (VM.page > 1) {
                VM.page--;
            }
            changeListAdapter.notifyDataSetChanged();
            // With no connection the no-network panel is shown. With a connection the generic
            // error toast appears, followed by s when s is non-empty.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else
                showShortToast(R.string.network_connection_error);
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            }
        });

        VM.httpResponse.observe(context, changeListBean -> {
            VB.llNotNet.setVisibility(View.GONE);
            // Code 0 counts as success. Any other code shows msg and undoes a load-more step, as
            // in the error observer.
            if (changeListBean.code == 0) {
                if (!StringUtil.isEmpty(changeListBean.rows)) {
                    // Page 1 replaces the list and clears an earlier no-more-data state so
                    // load-more works again. Later pages append to the list.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(changeListBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty later page ends paging. An empty page 1 leaves the footer state
                    // unchanged and empties the list.
                    if (VM.page > 1)
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    else
                        rowsBeanList.clear();
                }
            } else {
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(changeListBean.msg);
            }
            // This runs for every response outcome, so the spinners and the loading dialog always
            // close.
            changeListAdapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while still on page 1, so returning after paging further keeps the loaded
        // rows. For example, at page 3 this does nothing.
        if (VM.page == 1) {
            rowsBeanList.clear();
            changeListAdapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View view) {
        // bt_settings opens the system wireless settings screen, and search_layout opens
        // SearchActivity.
        switch (view.getId()) {
            case R.id.bt_settings:
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case R.id.search_layout:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initData, so events stop reaching this instance
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
