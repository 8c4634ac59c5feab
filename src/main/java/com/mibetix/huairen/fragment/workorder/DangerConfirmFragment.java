/*
 * Shows a paged, pull-to-refresh list of hazard rows for confirmation. Each row's body and its
 * action buttons open handling, assignment or detail screens, or submit the row after a confirm
 * dialog. The refresh listeners, onResume and a bus event with key 4 set the view model's page
 * counter and call getDataList. The httpResponse observer merges each page into rowsBeanList,
 * which the adapter reads directly. A successful submit arrives on httpShowSuccess and starts a
 * fresh page-1 load, and the bus registration made in initData is released in onDestroy.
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
import com.mibetix.huairen.activity.workorder.DangerHandleDetailActivity;
import com.mibetix.huairen.adapter.DangerConfirmAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentDangerAnjiBinding;
import com.mibetix.huairen.fragment.viewmodel.DangerConfirmViewModel;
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
import zuo.biao.library.ui.AlertDialog2;
import zuo.biao.library.util.StringUtil;

public class DangerConfirmFragment extends BaseFragment<FragmentDangerAnjiBinding, DangerConfirmViewModel> implements View.OnClickListener {
    private static final String TAG = "DangerConfirmFragment";
    /**
     * Backing list that the adapter holds by reference; each clear or addAll must be followed by
     * notifyDataSetChanged before the screen reflects it.
     */
    private List<DangerAssignedListBean.RowsDTO> rowsBeanList = new ArrayList<>();
    private DangerConfirmAdapter adapter;
    private boolean isExpand = false;


    public final static String PENDING_TYPE = "CHANGE_TYPE";

    /**
     * Creates the fragment without arguments, so onCreateView has nothing to copy into the view
     * model.
     */
    public static DangerConfirmFragment createInstance() {
        DangerConfirmFragment fragment = new DangerConfirmFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();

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
        // The guard prevents a second registration if initData runs again on this instance,
        // because EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and the error observers lower it again if
                // the request fails. For example 2 becomes 3 and then falls back to 2, so the next
                // pull retries page 3.
                VM.page++;

                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the screen during the reload; the response for page 1 then refills the
                // list.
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

        // The adapter shares this list instance, so later clears and appends need only a notify,
        // not a new adapter.
        adapter = new DangerConfirmAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new DangerConfirmAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(DangerAssignedListBean.RowsDTO bean) {
                toActivity(DangerHandleDetailActivity.createIntent(context)
                        .putExtra("yhId", bean.yhId));
            }

            @Override
            public void buttonClickListener(DangerAssignedListBean.RowsDTO bean, int type) {
                // The adapter reports which button was pressed: 1 opens handling, 2 opens
                // assignment, 3 submits after confirmation and 4 opens the detail screen. Any
                // other value does nothing.
                switch (type) {
                    case 1:
                        toActivity(DangerHandleActivity.createIntent(context)
                                .putExtra("yhId", bean.yhId)
                                .putExtra("type",1));
                        break;
                    case 2:
                        toActivity(AddDangerAssignedActivity.createIntent(context)
                                .putExtra("yhId", bean.yhId)
                                .putExtra("type",1));
                        break;
                    case 3:
                        // The dialog reports its choice through isOk and which; only a confirmed
                        // choice with index 0 calls VM.submit with the row's yhId.
                        new AlertDialog2(context, "是否提交安技?", "", true, 0, (which, isOk) -> {
                            if (!isOk) {
                                return;
                            }

                            if (which == 0) {
                                // 提交
                                VM.submit(bean.yhId);
                            }
                        }).show();

                        break;
                    case 4:
                        toActivity(DangerHandleDetailActivity.createIntent(context)
                                .putExtra("yhId", bean.yhId)
                                .putExtra("type",1));
                        break;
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
                        // Calls resumeRequests only if a drag or fling paused loading first; an
                        // idle state with no scroll before it makes no call.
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
        // Key 4 restarts at page 1 without clearing. The rows are replaced by the new first
        // page.
        if (event.getKey() == 4) {
            VM.page = 1;

            VM.getDataList();
        }

    }

    /**
     * Set while the list is dragged or flinging, so the idle case knows that image loading was
     * paused.
     */
    boolean sIsScrolling;

    public void createObserver() {
        VM.httpShowError.observe(context, s -> {
            // The page is lowered only while a load-more is in progress, so an error that arrives
            // during a refresh leaves the counter alone. A failed load of page 3, for instance,
            // returns the counter to 2.
            if (VB.smartRefreshLayout.isLoading() && VM.page > 1) {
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
            // Code 0 means success; any other code goes to the branch that shows bean.msg and
            // keeps the current rows.
            if (bean.code == 0) {
                if (!StringUtil.isEmpty(bean.rows)) {
                    // Only a non-empty first page resets the no-more-data state and replaces the
                    // list. An empty first page clears the list.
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
                // This branch steps back from a load-more page whether or not the layout is still
                // loading, which differs from the error observer above.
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

        // After a successful submit, the list reloads from page 1 and the rows are replaced.
        VM.httpShowSuccess.observe(context, bean -> {
            // The server's message is toasted and the loading dialog is dismissed before the
            // reload starts.
            showShortToast(bean.msg);
            dismissLoadingDialog();
            VM.page = 1;
            VM.getDataList();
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
