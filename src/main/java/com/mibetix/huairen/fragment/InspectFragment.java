/*
 * Shows a vertical, paged list of inspection rows whose loading is done by InspectViewModel. The
 * fragment sets VM.type from its arguments, moves VM.page, calls VM.getDataList() and reacts to
 * two LiveData streams of the model: httpResponse carries a parsed InspectListBean and
 * httpShowError an error message. Their observers change rowsBeanList, the list object the adapter
 * was built with, and stop the refresh and load-more spinners. Load-more advances the page before
 * the request, and a failed later page steps it back. Tapping a row opens
 * InspectDangerListActivity with that row's details.
 */
package com.mibetix.huairen.fragment;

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
import com.mibetix.huairen.activity.workorder.InspectDangerListActivity;
import com.mibetix.huairen.adapter.InspectListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentInspectBinding;
import com.mibetix.huairen.fragment.viewmodel.InspectViewModel;
import com.mibetix.huairen.model.InspectListBean;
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

public class InspectFragment extends BaseFragment<FragmentInspectBinding, InspectViewModel> implements View.OnClickListener {

    public InspectFragment() {
    }

    private static final String TAG = "InspectFragment";

    /**
     * Argument key under which createInstance stores the list type; onCreateView copies it into
     * VM.type.
     */
    public static final String PENDING_TYPE = "CHANGE_TYPE";

    /**
     * 获取实例
     */
    public static InspectFragment createInstance(int state) {
        // The type travels in the arguments bundle, so it is restored when Android recreates the
        // fragment.
        InspectFragment fragment = new InspectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PENDING_TYPE, state);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Set while the list is dragged or settling, so Glide is resumed only after a scroll that
     * paused it.
     */
    boolean sIsScrolling;
    private InspectListAdapter adapter;
    /**
     * Rows shown by the adapter; cleared and appended to in place, never reassigned.
     */
    private List<InspectListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private boolean isExpand = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (argument != null) {
            // VM.type must be set before initData, because the adapter is built with it and
            // requests use the model's state.
            VM.type = argument.getInt(PENDING_TYPE, 0);
        }
        VM.setContext(context);
        initView();
        initData();
        initEvent();
        // Observers are attached last, because their callbacks use the adapter created in
        // initData.
        createObserver();
        return view;
    }

    @Override
    public void initView() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        // Only the settings button is wired here.
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Guarded because EventBus throws when a subscriber registers twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Load-more raises VM.page before fetching. Refresh empties the list at once and restarts
        // from page 1.
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                VM.page = VM.page + 1;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        // The adapter gets VM.type as read at this point; later changes to VM.type do not reach it
        // through this call.
        adapter = new InspectListAdapter(context, rowsBeanList,VM.type);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new InspectListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(InspectListBean.RowsBean itemBean, int state) {

                // The row's id, its scheme description and the list type are passed as extras
                // under these keys.
                toActivity(InspectDangerListActivity.createIntent(context).putExtra("jianchaId",itemBean.id).
                        putExtra("content",itemBean.schemeDescribe).putExtra("type",VM.type));
            }

        });
        // Glide loads are paused while the list moves and resumed when it comes to rest.
        VB.recyclerViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: //拖动
                    case RecyclerView.SCROLL_STATE_SETTLING: //惯性滑动
                        sIsScrolling = true;
                        Glide.with(context).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE: //停止
                        if (sIsScrolling) {
                            Glide.with(context).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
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
        // Reloads page 1 on event key 4; the page-1 response replaces the rows.
        if (event.getKey() == 4) {
            VM.page=1;
            VM.getDataList();
        }
    }

    @Override
    public void initEvent() {

    }

    public void createObserver(){
        // On error the page is rolled back, the spinners are stopped and either the no-network
        // panel or a generic toast is shown. A non-empty message from the model then gets a second
        // toast.
        VM.httpShowError.observe(context, msg -> {
            if (VM.page > 1)
                VM.page = VM.page - 1;
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else
                showShortToast(R.string.network_connection_error);
            if(!TextUtils.isEmpty(msg)){
                showShortToast(msg);
            }
        });
        VM.httpResponse.observe(context, inspectListBean -> {
            // Any response hides the no-network panel, even one with an error code.
            VB.llNotNet.setVisibility(View.GONE);
            if (inspectListBean.code==0) {
                if (!StringUtil.isEmpty(inspectListBean.rows)) {
                    // Page 1 replaces the rows and clears an earlier no-more-data state.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(inspectListBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);

                } else {
                    // An empty first page clears the existing rows and leaves load-more enabled.
                    if (VM.page > 1)
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    else
                        rowsBeanList.clear();
                }
            } else {
                // A rejected later page is undone, so the next load-more requests it again.
                if (VM.page > 1)
                    VM.page = VM.page - 1;
                showShortToast(inspectListBean.msg);
            }
            // Runs on every response path, so the list is redrawn and both spinners stop.
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });
    }




    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while still on page 1, so pages already loaded survive returning to the
        // screen.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList();

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.search_layout) {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            startActivity(intent);
        } else if (id == R.id.bt_settings) {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            context.startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
