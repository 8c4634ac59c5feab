/*
 * Shows a paged, searchable list of users and hands the tapped user back to the previous screen.
 * Pull-to-refresh, load-more, the search button and onResume each set the page counter on the view
 * model and ask it for data. The list is then filled by the httpResponse or httpShowError
 * observers. rowsBeanList is the same list object the adapter renders, so every change to it is
 * followed by notifyDataSetChanged. Tapping a row posts a MessageEvent with code 1 and the chosen
 * row on the default EventBus, then closes the activity.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.EmployeeListViewModel;
import com.mibetix.huairen.adapter.EmployeeListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityEmployeeListBinding;
import com.mibetix.huairen.model.UserListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class EmployeeUserListActivity extends BaseActivity<ActivityEmployeeListBinding, EmployeeListViewModel> implements View.OnClickListener {
    public static Intent createIntent(Context context) {
        return new Intent(context, EmployeeUserListActivity.class);
    }

    /**
     * Shared with the adapter by reference; clearing or appending here changes what the
     * RecyclerView shows once notified.
     */
    private List<UserListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private EmployeeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("用户列表");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.backBt.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        // Both callbacks reuse the current searchName, so paging and refresh stay within the last
        // submitted search.
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, the observers roll it back
                // (for example 3 becomes 2), so the next load-more retries the same page.
                VM.page++;
                VM.getDataList(searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request empties the screen at once; the page-1 branch of the
                // response observer clears again, which is harmless.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList(searchName);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(linearLayoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new EmployeeListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new EmployeeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The row is read from rowsBeanList by adapter position, so that list must not
                // change between render and click without notifying the adapter.
                EventBus.getDefault().post(new MessageEvent(1, rowsBeanList.get(position)));
                finish();
            }
        });
    }

    public void createObserver() {
        //用户列表
        VM.httpShowError.observe(context, errorMessage -> {
            // Page 1 is never decremented, so the counter stays at 1 or above after a failed first
            // load.
            if (VM.page > 1) {
                VM.page--;
            }
            //通知刷新完成
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // With no network the no-network panel is shown instead of the generic toast; any
            // message from the view model is toasted in either case.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(errorMessage)) {
                showShortToast(errorMessage);
            }
        });
        VM.httpResponse.observe(context, new Observer<UserListBean>() {
            @Override
            public void onChanged(UserListBean bean) {
                VB.llNotNet.setVisibility(View.GONE);
                // A code of 0 is the only case treated as success; any other code rolls back the
                // page and shows bean.msg.
                if (bean.code == 0) {
                    //空数据处理
                    if (!StringUtil.isEmpty(bean.rows)) {
                        //第一次加载清空
                        if (VM.page == 1) {
                            VB.smartRefreshLayout.resetNoMoreData();
                            rowsBeanList.clear();
                        }
                        rowsBeanList.addAll(bean.rows);
                        VB.smartRefreshLayout.setEnableLoadmore(true);
                    } else {
                        // An empty first page just leaves the list cleared, while an empty later
                        // page marks the end so load-more stops.
                        if (VM.page > 1) {
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        }
                    }
                } else {
                    if (VM.page > 1) {
                        VM.page--;
                    }
                    showShortToast(bean.msg);
                }
                adapter.notifyDataSetChanged();
                VB.smartRefreshLayout.finishRefresh();
                VB.smartRefreshLayout.finishLoadmore();
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while still on page 1, so returning to the screen after paging does not
        // throw away already loaded pages.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }
    }

    /**
     * Empty means no filter; it is replaced only when the search button is pressed.
     */
    private String searchName = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                // A new search restarts from page 1 and clears the current rows before requesting.
                searchName = StringUtil.getTextView(VB.editText);
                VM.page = 1;
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.getDataList(searchName);
                break;
            case R.id.bt_settings:
                // Opens the system wireless settings, offered from the no-network panel.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
