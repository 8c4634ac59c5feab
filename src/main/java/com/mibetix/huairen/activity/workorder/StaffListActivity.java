/*
 * Loads a single, unpaged staff list for the department id passed in the "id" extra. It hands the
 * tapped row back through EventBus and then closes. Every onResume clears the list and requests it
 * again. A successful response with rows replaces the list, while an empty one leaves it cleared.
 * Failures show the no-network panel or a toast, and there is no page counter to roll back.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.StaffListViewModel;
import com.mibetix.huairen.adapter.StaffListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDepartmentListBinding;
import com.mibetix.huairen.model.StaffListBean;
import com.mibetix.huairen.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class StaffListActivity extends BaseActivity<ActivityDepartmentListBinding, StaffListViewModel> implements View.OnClickListener {
    private StaffListAdapter adapter;
    /**
     * Rows passed to the adapter; the tap handler indexes into this same list.
     */
    private List<StaffListBean.RowsBean> rowsBeanList = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, StaffListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("员工列表");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v -> finish());
        // Set before onResume makes the first request; a missing "id" extra leaves deptId null.
        VM.deptId = getIntent().getStringExtra("id");
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(linearLayoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new StaffListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new StaffListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int index) {
                // Posts the chosen row with event code 8 to EventBus subscribers, then closes. The
                // index comes from the adapter and must lie within rowsBeanList.
                EventBus.getDefault().post(new MessageEvent(8, rowsBeanList.get(index)));
                finish();
            }
        });


    }

    public void createObserver() {
        // Only refreshes the list and reports the failure; there is no paging state to undo here.
        VM.httpShowError.observe(context, s -> {
            adapter.notifyDataSetChanged();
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
            if (bean.code == 0) {
                // Replaces rather than appends, since the whole list arrives in one response.
                // Empty rows leave the list as onResume cleared it.
                if (!StringUtil.isEmpty(bean.rows)) {
                    rowsBeanList.clear();
                    rowsBeanList.addAll(bean.rows);
                }
            } else {
                showShortToast(bean.msg);
            }

            // Runs for success and error codes alike, so the list and the loading dialog are
            // always settled.
            adapter.notifyDataSetChanged();
            dismissLoadingDialog();
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the paged screens, every resume reloads the whole list.
        rowsBeanList.clear(); //先清除列表数据，排除缓存数据。再加载数据
        adapter.notifyDataSetChanged();
        VM.getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_settings:
                // Opens the system wireless settings screen.
                context.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
