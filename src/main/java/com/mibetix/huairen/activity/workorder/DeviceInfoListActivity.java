/*
 * Shows a paged list of one device's detection (type 1), upkeep (type 2) or repair (type 3)
 * records, with a running total, and opens the add/edit screen for them. The record type is taken
 * from the intent in initView and stored on the view model, and initData then passes it into the
 * adapter. Pull-to-refresh, load-more and onResume move VM.page and call VM.getDataList. Results
 * come back through the view model's LiveData observers, which add rows to the list the adapter
 * was built with and undo the page step on failure.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.DeviceInfoListViewModel;
import com.mibetix.huairen.adapter.DeviceInfoListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDeviceinfoListBinding;
import com.mibetix.huairen.model.DeviceInfoListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * description 设备检测信息、设备养护信息、设备维修信息列表
 */
public class DeviceInfoListActivity extends BaseActivity<ActivityDeviceinfoListBinding,DeviceInfoListViewModel> implements View.OnClickListener {

    private DeviceInfoListAdapter adapter;
    /**
     * Handed to the adapter once and never reassigned; every clear or addAll is followed by
     * notifyDataSetChanged so the list on screen stays in step.
     */
    private List<DeviceInfoListBean.RowsBean> rowsBeanList  = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, DeviceInfoListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView stores VM.type, which initData passes to the adapter, and
        // the observers use the adapter, so they are set up last.
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v->finish());
        VB.commonTitleBar.tvRight.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);
        VB.commonTitleBar.tvRight.setText("新增");
        // A missing "type" extra defaults to 1; a value outside 1–3 leaves the title text unset.
        VM.type = intent.getIntExtra("type",1);
        switch (VM.type){
            case 1:
                VB.commonTitleBar.titleTv.setText("检测信息");
                break;
            case 2:
                VB.commonTitleBar.titleTv.setText("养护信息");
                break;
            case 3:
                VB.commonTitleBar.titleTv.setText("维修信息");
                break;
        }
    }

    @Override
    public void initData() {
        VM.deviceId = intent.getStringExtra("deviceId");
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, both observers step it
                // back, e.g. 2 → 3 → 2, so the next load-more asks for page 3 again.
                VM.page++;
                VM.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows are cleared and shown empty before the reload, so stale rows are not
                // visible while page 1 is being fetched.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new DeviceInfoListAdapter(context,rowsBeanList,VM.type);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeviceInfoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(DeviceInfoListBean.RowsBean rowsBean) {
                // A tapped row opens the add screen with its deviceMaintainId, while the title-bar
                // button in onClick opens the same screen without one.
                toActivity(AddDeviceInfoActivity.createIntent(context).putExtra("deviceId",VM.deviceId).putExtra("type",VM.type).putExtra("deviceMaintainId",rowsBean.deviceMaintainId));
            }
        });
    }


    public void createObserver() {
        VM.httpShowError.observe(context, s -> {
            // The page is only rolled back above 1, so it never drops below 1.
            if (VM.page > 1){
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // With no connection the no-network panel is shown; otherwise a generic error toast
            // appears, and a non-empty server message gives a second toast.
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
            // The label is set before the code check, so a failed response still updates it; e.g.
            // type 2 with total 5 shows "累计养护：5次".
            switch (VM.type){
                case 1:
                    VB.tvNum.setText("累计检测："+rowsBean.total+"次");
                    break;
                case 2:
                    VB.tvNum.setText("累计养护："+rowsBean.total+"次");
                    break;
                case 3:
                    VB.tvNum.setText("累计维修："+rowsBean.total+"次");
                    break;
            }


            VB.llNotNet.setVisibility(View.GONE);
            if (rowsBean.code == 0){
                if (!StringUtil.isEmpty(rowsBean.rows)){
                    // Page 1 replaces the list rather than appending, and clears any earlier
                    // no-more-data state, so a reload does not duplicate rows.
                    if (VM.page == 1){
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(rowsBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                }else {
                    // An empty later page ends load-more; an empty first page just leaves the list
                    // empty.
                    if (VM.page > 1){
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            }else {
                // A non-zero code is treated like a failed request: the page step is undone and
                // the server message is shown.
                if (VM.page > 1){
                    VM.page--;
                }
                showShortToast(rowsBean.msg);
            }
            // These run on every branch, so the refresh and load-more spinners and the loading
            // dialog are always closed.
            adapter.notifyDataSetChanged();
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            dismissLoadingDialog();
        });


        VM.httpBaseResponse.observe(context,baseBean -> {
            showShortToast(baseBean.msg);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is reloaded only while on page 1. This gives the first load after onCreate and
        // a refresh after returning from the add screen, while keeping the list once more pages
        // have been loaded.
        if (VM.page == 1){
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList();
        }
    }


    @Override
    public void onClick(View v) {
        // bt_settings opens the system wireless settings, and tv_right opens the add screen for
        // this device and type.
        switch (v.getId()){
            case R.id.bt_settings:
                Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                context.startActivity(intent);
                break;
            case R.id.tv_right:
                toActivity(AddDeviceInfoActivity.createIntent(context).putExtra("deviceId",VM.deviceId).putExtra("type",VM.type));
                break;
        }
    }

    @Override
    public void initEvent() {

    }

}
