/*
 * Shows a paged, pull-to-refresh list of hazard rows, and what a tap opens depends on an integer
 * type passed in through the arguments. The refresh layout's listeners and onResume move the view
 * model's page counter and call getDataList. The two LiveData observers in createObserver merge
 * each response into rowsBeanList, which the adapter reads directly. The page counter is the
 * shared state: it is raised before a load-more request, lowered again when that request fails,
 * and reset to 1 by a refresh and by a bus event with key 4. The bus registration made in initData
 * is released in onDestroy.
 */
package com.mibetix.huairen.fragment.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.SearchActivity;
import com.mibetix.huairen.activity.workorder.AddDangerAssignedActivity;
import com.mibetix.huairen.activity.workorder.DangerHandleActivity;
import com.mibetix.huairen.adapter.DangerAnJianAssignedListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentDangerAnjiBinding;
import com.mibetix.huairen.fragment.viewmodel.DangerAnjiAssignedViewModel;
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

public class DangerAnJiAssignedFragment extends BaseFragment<FragmentDangerAnjiBinding, DangerAnjiAssignedViewModel> implements View.OnClickListener {
    private static final String TAG = "DangerAnJiAssignedFragment";
    /**
     * Backing list that the adapter holds by reference; every clear or addAll must be followed by
     * notifyDataSetChanged for the rows on screen to change.
     */
    private List<DangerAssignedListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    private DangerAnJianAssignedListAdapter adapter;
    private boolean isExpand = false;


    /**
     * Argument key under which createInstance stores the type; onCreateView reads it back and uses
     * 0 when it is absent.
     */
    public final static String PENDING_TYPE = "CHANGE_TYPE";

    /**
     * Stores the type in the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static DangerAnJiAssignedFragment createInstance(int type) {
        DangerAnJiAssignedFragment fragment = new DangerAnJiAssignedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PENDING_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The type must reach the view model before initData runs, because the adapter and the
        // item click handler both read VM.type.
        argument = getArguments();
        if (argument != null) {
            VM.type = argument.getInt(PENDING_TYPE, 0);
        }

        VM.setContext(context);

        // Order matters: initData creates the adapter that the observers in createObserver notify,
        // so createObserver must run after it.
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
        // The guard avoids registering twice if initData runs again on the same instance, because
        // EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and the observers lower it again on
                // failure. For example 2 becomes 3 and then falls back to 2, so the next pull asks
                // for page 3 again.
                VM.page++;

                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first empties the screen during the reload; the observers then fill the
                // list from page 1.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();

                VM.page = 1;

                VM.getDataList();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置为垂直排列
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);

        // The adapter gets the same list instance, so it sees every later clear and addAll without
        // being recreated.
        adapter = new DangerAnJianAssignedListAdapter(context, rowsBeanList,VM.type);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new DangerAnJianAssignedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Type 0 opens the add-assignment screen and any other type opens the handling
                // screen; both receive the row's yhId and a type extra of 1.
                if (VM.type==0){
                    toActivity(AddDangerAssignedActivity.createIntent(context)
                            .putExtra("yhId", rowsBeanList.get(position).yhId)
                            .putExtra("type",1));
                }else {
                    toActivity(DangerHandleActivity.createIntent(context)
                            .putExtra("yhId", rowsBeanList.get(position).yhId)
                            .putExtra("type",1));
                }

            }
        });


        //滑动时暂停图片加载，停止后恢复
        VB.recyclerViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://滑动停止
                        // Calls resumeRequests only after an earlier pause, so an idle state with
                        // no drag or fling before it makes no call.
                        if (sIsScrolling) {
                            Glide.with(context).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: //手指拖动滑动
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滑动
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

    @Override
    public void initEvent() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Key 4 restarts at page 1 without clearing. The old rows are replaced by the new first
        // page.
        if (event.getKey() == 4) {
            VM.page = 1;

            VM.getDataList();
        }

    }

    /**
     * Set while the list is dragged or flinging, so the idle case knows image loading was paused.
     */
    boolean sIsScrolling;

    public void createObserver() {
        VM.httpShowError.observe(context, s -> {
            // Undoes the increment made by onLoadmore so the failed page is requested again; page
            // 1 is never lowered.
            if (VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // With no connection the no-network layout is shown instead of the generic toast; a
            // non-empty message from the view model is toasted in either case.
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
            // Code 0 means success; any other code undoes a load-more step and shows bean.msg, and
            // the current rows stay as they are.
            if (bean.code == 0) {
                if (!StringUtil.isEmpty(bean.rows)) {
                    // A non-empty page 1 replaces the list and clears any earlier no-more-data
                    // state; later pages are appended.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }

                    rowsBeanList.addAll(bean.rows);

                    VB.smartRefreshLayout.setEnableLoadmore(true); //恢复加载更多功能
                } else {
                    // An empty later page marks the end of the data and leaves the counter on that
                    // page, while an empty page 1 leaves an empty list.
                    if (VM.page > 1) {
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        rowsBeanList.clear();
                    }
                }
            } else {
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(bean.msg);
            }

            // Runs after every response, so both the refresh and the load-more indicators stop
            // whichever branch was taken.
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on return only while still on page 1; after further pages have been loaded,
        // coming back keeps the accumulated rows.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();

            VM.getDataList();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_settings:
                // Opens the system wireless settings so the user can restore a connection.
                context.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case R.id.search_layout:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
