/*
 * Shows a paged, pull-to-refresh list of custody log entries for one project, driven by
 * CustodyLogListViewModel. The arguments carry a type and a custodyProjectId, which are copied
 * into the view model before the adapter is built. An item click either opens the log editor or,
 * after confirmation, asks the view model to finish that log; the finish reply triggers a full
 * reload. Paging follows the usual pattern: refresh sets page 1, load-more increments it, and the
 * observers merge rows and roll the page back on failure. EventBus key 9, and onResume while on
 * page 1, also reload.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.SearchActivity;
import com.mibetix.huairen.activity.workorder.AddCustodyLogActivity;
import com.mibetix.huairen.adapter.CustodyLogListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentCustodyLogListBinding;
import com.mibetix.huairen.fragment.viewmodel.CustodyLogListViewModel;
import com.mibetix.huairen.model.CustodyLogListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.StringUtil;

public class CustodyLogListFragment extends BaseFragment<FragmentCustodyLogListBinding, CustodyLogListViewModel> implements View.OnClickListener {
    private static final String TAG = "CustodyLogListFragment";

    public static final String PENDING_TYPE = "CHANGE_TYPE";

    /**
     * Both values are read back in onCreateView; custodyProjectId is passed through as given,
     * including null.
     */
    public static CustodyLogListFragment createInstance(int status, String custodyProjectId) {
        // 将数据添加到bundle
        Bundle bundle = new Bundle();
        bundle.putInt(PENDING_TYPE, status);
        bundle.putString("custodyProjectId", custodyProjectId);

        // 将bundle添加到fragment
        CustodyLogListFragment fragment = new CustodyLogListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private CustodyLogListAdapter changeListAdapter;

    private List<CustodyLogListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private boolean isExpand = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (argument != null) {
            VM.type = argument.getInt(PENDING_TYPE, 0);
            // Set before the first request; onResume relies on it when it calls getDataList.
            VM.custodyProjectId = argument.getString("custodyProjectId");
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
        // Registration here is balanced by the unregister in onDestroy. The check avoids the
        // exception EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)){//加上判断
            EventBus.getDefault().register(this);
        }
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advanced before the request and stepped back by the error observer only while a
                // load-more is in progress.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                rowsBeanList.clear();
                changeListAdapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(manager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);

        // Constructed with VM.type, so the arguments must already be copied; onCreateView does
        // that before calling initData.
        changeListAdapter = new CustodyLogListAdapter(context, rowsBeanList, VM.type);
        VB.recyclerViewAll.setAdapter(changeListAdapter);
        changeListAdapter.setOnItemClickListener(new CustodyLogListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(CustodyLogListBean.RowsBean bean, int position) {
                // A position value of 0 opens the editor for this log with type 1, taking
                // projectName from the hosting activity's intent. Any other value asks for
                // confirmation first.
                if (position == 0) {
                    toActivity(AddCustodyLogActivity.createIntent(context)
                            .putExtra("custodyLogId", bean.custodyLogId)
                            .putExtra("projectName", getActivity().getIntent().getStringExtra("projectName"))
                            .putExtra("type", 1));
                } else {
                    new AlertDialog(context, "确认该日志已完成？",
                            "", true, "是", 0,
                        new AlertDialog.OnDialogButtonClickListener() {

                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                // Dismissing the dialog or pressing the negative button does
                                // nothing.
                                if (! isPositive) {
                                    return;
                                }
                                // The dialog was created with request code 0, so only that code
                                // triggers the finish call.
                                if (requestCode == 0) {
                                    // 标记日志已完成
                                    VM.finish(bean.custodyLogId);
                                }
                            }
                        }).show();
                }
            }
        });

        VB.recyclerViewAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (sIsScrolling) {
                            // 停止滑动
                            Glide.with(context).resumeRequests();
                        }
                        sIsScrolling = false;

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 正在滑动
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

    boolean sIsScrolling;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent){
        // Only key 9 reloads this list; the rows are replaced when page 1 succeeds.
        if (messageEvent.getKey() == 9) {
            VM.page = 1;
            VM.getDataList();
        }
    }

    public void createObserver() {
        // Fires after a finish request. The server's msg is toasted whatever it says, then the
        // list is cleared and reloaded from page 1.
        VM.uploadFileListResponse.observe(context, bean -> {
            showShortToast(bean.msg);
            rowsBeanList.clear();
            changeListAdapter.notifyDataSetChanged();
            VM.page = 1;
            VM.getDataList();
        });

        /**
         * error
         */
        VM.httpShowError.observe(context, errorMsg -> {
            // The rollback applies only during an active load-more. For example, an error arriving
            // with page at 3 and no load-more running leaves page at 3.
            if (VB.smartRefreshLayout.isLoading() && VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            changeListAdapter.notifyDataSetChanged();

            // When offline, the no-network banner appears instead of the generic toast. A
            // non-empty message is also toasted.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                showShortToast(errorMsg);
            }
        });

        /**
         * success
         */
        VM.httpResponse.observe(context, bean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                if (!StringUtil.isEmpty(bean.rows)) {
                    // A first page with rows clears the list and restarts the no-more-data state,
                    // and later pages append.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(bean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty first page leaves rowsBeanList as it is. Refresh, onResume and the
                    // finish reply clear the list before requesting, but the key-9 event does not.
                    if (VM.page > 1) {
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            } else {
                // A non-zero code counts as a failed load, and the page is stepped back as on an
                // error.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(bean.msg);
            }
            changeListAdapter.notifyDataSetChanged();

            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // This is also the initial load, since onResume follows onCreateView. Once the user has
        // paged past 1, the loaded rows are kept.
        if (VM.page == 1) {
            rowsBeanList.clear();
            changeListAdapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_settings:
                // 跳转到无线设置页面
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case R.id.search_layout:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initEvent() {
    }
}
