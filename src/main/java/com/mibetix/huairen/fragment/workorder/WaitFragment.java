/*
 * Shows a paged, pull-to-refresh list of WaitListBean rows under a title bar fitted below the
 * status bar. A tap opens whatever activity class a row names in appLink. Unlike the typed lists
 * it takes no arguments, and its adapter receives only the rows. VM.page coordinates loading:
 * load-more raises it, and refresh and bus key 4 clear the rows and reset it to 1. onResume
 * reloads only on page 1, and the observers append, replace or roll back by it. Setup in
 * onCreateView must run before any callback, since the callbacks use the adapter built there.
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
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.SearchActivity;
import com.mibetix.huairen.adapter.WaitListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentWaiteBinding;
import com.mibetix.huairen.fragment.viewmodel.WaiteViewModel;
import com.mibetix.huairen.model.WaitListBean;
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

public class WaitFragment extends BaseFragment<FragmentWaiteBinding, WaiteViewModel> implements View.OnClickListener {
    private WaitListAdapter adapter;
    private List<WaitListBean.RowsBean> rowsBeanList = new ArrayList<>();
    public final static String PENDING_TYPE = "CHANGE_TYPE";
    private static final String TAG = "ChangeFragment";
    private boolean isExpand = false;

    /**
     * Creates the fragment with an empty argument Bundle, because this list has no type.
     */
    public static WaitFragment createInstance() {
        WaitFragment fragment = new WaitFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calls the superclass first, because VB, VM, context and view are used afterwards and are
        // not set here.
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        VM.setContext(context);
        initView();
        // initData builds the adapter, which the observers created afterwards rely on.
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
        //处理沉浸式
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) VB.statusBarView.getLayoutParams();
        // Sets the spacer view's height to the status bar height so the title bar sits below it.
        // Null params leave it unchanged.
        if (layoutParams != null) {
            layoutParams.height = BarUtils.getStatusBarHeight();
        }
        StringUtil.setTextView(VB.commonTitleBar.titleTv, "待办");
        // The back icon is hidden on this screen.
        VB.commonTitleBar.backIv.setVisibility(View.GONE);
    }

    /**
     * Set by drag or settle and cleared at idle, so image loading is resumed only after this
     * listener paused it.
     */
    boolean sIsScrolling;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        // Prevents a second registration if the view is created again on this instance, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raises the page before the call. On a failure both error paths lower it back.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the list before VM.getDataList(), so the response for page 1 fills a
                // blank list.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(manager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        // The adapter receives rowsBeanList, and every later update changes that list in place and
        // then notifies.
        adapter = new WaitListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);

        adapter.setOnItemClickListener(new WaitListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(WaitListBean.RowsBean bean) {
                try {
                    // Rows with an empty appLink do nothing when tapped.
                    if (StringUtil.isEmpty(bean.appLink)) return;
                    // appLink is used as a fully qualified class name. If no such class exists,
                    // the catch prints the stack trace and nothing opens.
                    toActivity(new Intent(context, Class.forName(bean.appLink)));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        VB.recyclerViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Only resumes after a pause by this listener. For example, a drag then
                        // idle resumes once, and idle twice in a row resumes nothing extra.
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
        // Only key 4 reloads page 1, clearing the shown rows first.
        if (key == 4) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.page = 1;
            VM.getDataList();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void createObserver() {
        // Lowers a load-more page, stops both spinners and redraws. For example, a failed step
        // from page 2 to 3 returns page to 2.
        VM.httpShowError.observe(context, s -> {
            if (VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // Without a connection the panel shows. With a connection, either the generic toast
            // appears (when s is empty) or s is shown, never both.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(s))
                showShortToast(R.string.network_connection_error);
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            }
        });

        VM.httpResponse.observe(context, waitListBean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (waitListBean.code == 0) {
                // Code 0 with rows: page 1 resets no-more-data and replaces the list, while later
                // pages append.
                if (!StringUtil.isEmpty(waitListBean.rows)) {
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(waitListBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty later page ends load-more. An empty page 1 changes nothing here,
                    // since the refresh, event and onResume paths already cleared the rows.
                    if (VM.page > 1)
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                }
            } else {
                // Any non-zero code undoes a load-more step and shows msg. Page 1 stays at 1.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(waitListBean.msg);
            }
            // This runs on every response, so the list redraws and the spinners and loading dialog
            // close.
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while page is 1, so rows from later pages survive leaving and returning.
        // For example, at page 2 nothing is reloaded.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View view) {
        // bt_settings opens the system wireless settings screen, and search_layout starts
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
        // Matches the registration made in initData.
        EventBus.getDefault().unregister(this);
    }
}
