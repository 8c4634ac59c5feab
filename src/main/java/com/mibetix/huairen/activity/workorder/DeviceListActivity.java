/*
 * Shows a paged, searchable list of devices; tapping a device opens its detail screen with that
 * deviceId. The search text is captured into searchName only when the search button is pressed.
 * Refresh, load-more and onResume all reuse that stored text. Each request goes through
 * VM.getDataList, and the LiveData observers add the returned rows to the list the adapter was
 * built with or undo the page step on error.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.DeviceListViewModel;
import com.mibetix.huairen.adapter.DeviceListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDeviceListBinding;
import com.mibetix.huairen.model.DeviceListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * description 设备列表
 */
public class DeviceListActivity extends BaseActivity<ActivityDeviceListBinding,DeviceListViewModel> implements View.OnClickListener {

    private DeviceListAdapter adapter;
    /**
     * Handed to the adapter once and never reassigned; each change to it is followed by
     * notifyDataSetChanged.
     */
    private List<DeviceListBean.RowsBean> rowsBeanList  = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, DeviceListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createObserver uses the adapter, so it must run after initData has built it.
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("设备列表");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v->finish());
        VB.backBt.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Uses the stored searchName rather than the live edit text, so extra pages match
                // the search that produced page 1.
                VM.page++;
                VM.getDataList(searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before resetting to page 1 hides stale rows while the first page loads.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList(searchName);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new DeviceListAdapter(context,rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeviceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(DeviceListBean.RowsBean rowsBean) {
                toActivity(EquipmentDetailActivity.createIntent(context).putExtra("deviceId",rowsBean.deviceId));
            }
        });
    }
    /**
     * Starts empty, so the first load requests with an empty search; it changes only in onClick.
     */
    private String searchName = "";

    public void createObserver() {
        VM.httpShowError.observe(context, s -> {
            // Rolls back the load-more step, but never below page 1.
            if (VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // Without a connection the no-network panel is shown instead of a toast; a non-empty
            // server message is toasted in either case.
            if (!NetworkUtils.isNetworkAvalible(context)){
                VB.llNotNet.setVisibility(View.VISIBLE);
            }else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(s)){
                showShortToast(s);
            }
        });

        VM.httpResponse.observe(context,rowsBean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (rowsBean.code == 0){
                if (!StringUtil.isEmpty(rowsBean.rows)){
                    // Page 1 replaces the list and clears any earlier no-more-data state, so a
                    // reload does not duplicate rows.
                    if (VM.page == 1){
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(rowsBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                }else {
                    // An empty later page turns off further load-more; an empty first page just
                    // leaves the list empty.
                    if (VM.page > 1){
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            }else {
                // A non-zero code undoes the page step the same way a failed request does.
                if (VM.page > 1){
                    VM.page--;
                }
                showShortToast(rowsBean.msg);
            }
            // These run on every branch, so the spinners and the loading dialog always close.
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on resume only while on page 1, so after loading more pages, coming
        // back from the detail screen keeps the list.
        if (VM.page == 1){
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_settings:
                Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                context.startActivity(intent);
                break;
            case R.id.back_bt:
                // The text is read once here and kept in searchName; later edits to the field have
                // no effect until the button is pressed again.
                searchName = StringUtil.getTextView(VB.editText);
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                VM.page=1;
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.getDataList(searchName);
                break;
        }
    }

    @Override
    public void initEvent() {

    }
}
