/*
 * Shows a paged, searchable staff list fetched through HandleListViewModel and hands the tapped
 * entry back to whatever is listening on EventBus. onCreate wires the title bar and buttons, then
 * the refresh layout and adapter, then the LiveData observers. The activity and the observers
 * share rowsBeanList, which the adapter displays, and VM.page, which pull-to-refresh, load-more,
 * search and the error path all change. A result for page 1 replaces the list and a later page
 * appends to it, while a failure rolls the page counter back so the next load-more asks for the
 * same page again.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.HandleListViewModel;
import com.mibetix.huairen.adapter.HandleUserListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityHandleUserListBinding;
import com.mibetix.huairen.model.HandleUserListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class HandleUserListActivity extends BaseActivity<ActivityHandleUserListBinding, HandleListViewModel> implements View.OnClickListener {

    private HandleUserListAdapter adapter;
    /**
     * The adapter is given this list itself, so after each clear or addAll below,
     * notifyDataSetChanged must be called for the screen to match it.
     */
    private List<HandleUserListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Keyword sent with every fetch, so refresh and load-more stay inside the last search; it
     * starts empty and changes only when the search button is pressed.
     */
    private String searchName = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, HandleUserListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // Observers are registered last because their callbacks use the adapter and refresh layout
        // that initData creates.
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("员工列表");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v -> finish());
        VB.backBt.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {

        //给刷新组件设置相关监听和颜色
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before it is requested; if the request fails, the observers
                // step it back, so a failed page 3 leaves page at 2.
                ++VM.page;
                VM.getDataList(searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request empties the screen at once; page 1 also makes the
                // response observer reset the no-more-data state.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList(searchName);
            }
        });
        //初始化recycleview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(linearLayoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new HandleUserListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new HandleUserListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Sends the chosen row with event code 2, then closes; position indexes
                // rowsBeanList directly because the adapter shows that same list.
                EventBus.getDefault().post(new MessageEvent(2, (Object) rowsBeanList.get(position)));
                finish();
            }
        });
    }

    @Override
    public void initEvent() {

    }

    public void createObserver() {

        VM.httpShowError.observe(context, s -> {
            // Only pages above 1 are rolled back, so page never falls below 1.
            if (VM.page > 1)
                --VM.page;
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // When offline the no-network panel is shown; otherwise a generic connection error
            // toast appears, and any non-empty message is toasted as well.
            if (!NetworkUtils.isNetworkAvalible(context))
                VB.llNotNet.setVisibility(View.VISIBLE);
            else
                showShortToast(R.string.network_connection_error);
            if (!TextUtils.isEmpty(s))
                showShortToast(s);
        });

        VM.httpResponse.observe(context, handleUserListBean -> {
            // Any parsed response, even with a nonzero code, means the network answered, so the
            // no-network panel is hidden.
            VB.llNotNet.setVisibility(View.GONE);

            if (handleUserListBean.code == 0) {

                if (!StringUtil.isEmpty(handleUserListBean.rows)) {
                    // The first page replaces the content, clearing rows even if the caller did
                    // not clear them before the request.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(handleUserListBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty first page just leaves the list empty; an empty later page marks
                    // the end so load-more stops.
                    if (VM.page > 1)
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                }
            } else {
                if (VM.page > 1)
                    --VM.page;
                showShortToast(handleUserListBean.msg);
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
        // onResume runs after onCreate, so this also makes the first load; once the user has paged
        // past 1, the list is kept when returning to the screen.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back_bt:
                /**--------------------模糊搜索--------------------**/
                searchName = StringUtil.getTextView(VB.editText);
                VM.page = 1;
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.getDataList(searchName);
                /**--------------------模糊搜索--------------------**/
                break;

            case R.id.bt_settings:
                // Opens the system wireless settings so the user can turn the network on.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
