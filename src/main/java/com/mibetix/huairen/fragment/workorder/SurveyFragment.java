/*
 * Shows a paged, pull-to-refresh list of SurveyListBean rows for one list type from the arguments,
 * and passes a tapped row's bean to SurveryDetailActivity. VM.page drives the paging. Load-more
 * raises it and refresh or a bus event resets it to 1, while onResume reloads only while it is 1.
 * The observers use it to decide whether a response replaces or extends the list, and to step back
 * after a failure. Observers are bound to the view lifecycle owner, so they follow the fragment's
 * view rather than the host.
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
import com.mibetix.huairen.activity.workorder.SurveryDetailActivity;
import com.mibetix.huairen.adapter.SurveyListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentChangeBinding;
import com.mibetix.huairen.fragment.viewmodel.SurveyViewModel;
import com.mibetix.huairen.model.SurveyListBean;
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

public class SurveyFragment extends BaseFragment<FragmentChangeBinding, SurveyViewModel> implements View.OnClickListener {
    private SurveyListAdapter adapter;
    private List<SurveyListBean.RowsBean> rowsBeanList = new ArrayList<>();
    public final static String PENDING_TYPE = "CHANGE_TYPE";
    private static final String TAG = "ChangeFragment";
    private boolean isExpand = false;

    /**
     * Puts the type into the arguments under PENDING_TYPE. onCreateView reads it back with a
     * default of 1 when the key is absent.
     */
    public static SurveyFragment createInstance(int type) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PENDING_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // VB, VM, context and view are used below without being assigned in this method, so the
        // superclass call must come before them.
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (argument != null) {
            // This must happen before initData, where the adapter is constructed with VM.type.
            VM.type = argument.getInt(PENDING_TYPE, 1);
        }
        VM.setContext(context);
        initView();
        initData();
        initEvent();
        // Observers come last because they call adapter methods and the adapter is created in
        // initData.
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
     * Records that a drag or settle paused image loading, so idle resumes it only once.
     */
    boolean sIsScrolling;


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        // Guards against registering twice on a re-created view, which EventBus would refuse with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Moves to the next page before VM.getDataList(). The error and non-zero-code
                // paths undo this step.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list empties immediately, and the first-page response repopulates it.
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
        // rowsBeanList is only cleared or extended in place, never reassigned, and each change is
        // followed by a notify on this adapter.
        adapter = new SurveyListAdapter(context, rowsBeanList, VM.type);
        VB.recyclerViewAll.setAdapter(adapter);

        adapter.setOnItemClickListener(new SurveyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(SurveyListBean.RowsBean bean) {
                // Hands the whole tapped bean and the list type to the detail screen, instead of
                // an id.
                toActivity(SurveryDetailActivity.createIntent(context)
                        .putExtra("bean", bean)
                        .putExtra("type", VM.type));
            }
        });

        VB.recyclerViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Example: dragging then flinging pauses loading, and the later idle state
                        // resumes it. Idle with no prior pause does not call resume.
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
        // Only key 4 triggers a reload of page 1. The list is replaced by the response's rows.
        if (key == 4) {
            VM.page = 1;
            VM.getDataList();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void createObserver() {
        // Bound to getViewLifecycleOwner(), so callbacks stop when the view is destroyed, even if
        // the fragment itself lives on.
        VM.httpShowError.observe(getViewLifecycleOwner(), s -> {
            // Undoes a load-more step. For example, a failed move from page 4 to 5 leaves page at
            // 4. Page 1 stays 1.
            if (VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // A missing connection shows the no-network panel. Otherwise the generic toast shows,
            // then s as a second toast if it has text.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else
                showShortToast(R.string.network_connection_error);
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            }
        });

        VM.httpResponse.observe(getViewLifecycleOwner(), surveyListBean -> {
            VB.llNotNet.setVisibility(View.GONE);
            // Non-zero code is treated as a failure: page steps back unless it is 1, and msg is
            // shown.
            if (surveyListBean.code == 0) {
                if (!StringUtil.isEmpty(surveyListBean.rows)) {
                    // On page 1 the old rows are dropped and the no-more-data footer is reset
                    // before the new rows are added.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(surveyListBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty later page marks the end of paging. An empty first page leaves the
                    // list empty.
                    if (VM.page > 1)
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    else
                        rowsBeanList.clear();
                }
            } else {
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(surveyListBean.msg);
            }
            // This runs after every branch, so spinners stop and the loading dialog is dismissed
            // whatever the code was.
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });
    }

    //更新数据用
    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload once paging has gone past page 1. For example, after loading page 2,
        // coming back keeps both pages on screen.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View view) {
        // Only these two view ids are handled, and any other id does nothing.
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
        // Balances the registration in initData.
        EventBus.getDefault().unregister(this);
    }
}
