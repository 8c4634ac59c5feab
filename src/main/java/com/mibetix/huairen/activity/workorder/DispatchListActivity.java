package com.mibetix.huairen.activity.workorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.ResidentListViewModel;
import com.mibetix.huairen.adapter.ResidentListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityResidentListBinding;
import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.DictionaryBean;
import com.mibetix.huairen.model.ResidentListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.mibetix.huairen.util.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DispatchListActivity extends BaseActivity<ActivityResidentListBinding, ResidentListViewModel> implements View.OnClickListener {

    private ResidentListAdapter adapter;
    private List<ResidentListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private String searchName = "";
    private static List<DictionaryBean> list;

    public static Intent createIntent(Context context) {
        return new Intent(context, DispatchListActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("未巡检用户");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> {
            finish();
        });
        VB.backBt.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);

        list = new GreenDaoManager(context).queryType("user_type");
    }

    @Override
    public void initData() {
        // From the menu there is no areaId extra: the VM keeps its "" (every area).
        if (intent.hasExtra("areaId")) VM.areaId = intent.getStringExtra("areaId");
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                VM.page++;
                VM.getDataList(searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList(searchName);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(manager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        adapter = new ResidentListAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new ResidentListAdapter.OnItemClickListener() {
            @Override
            public void onStartClickListener(ResidentListBean.RowsBean bean) {
                switch (bean.ajButtonStatus) {
                    case "0": {
                        anJian(bean);
                    }
                    break;
                    case "2": {
                        toActivity(RecheckProblemListActivity.createIntent(context).putExtra("ajId", bean.ajId));
                    }
                    break;
                }
            }

            /**
             * 巡检历史点击
             */
            @Override
            public void onHistoryClickListener(ResidentListBean.RowsBean bean) {
                toActivity(HistoryCheckListActivity.createIntent(context)
                        .putExtra("memberId", bean.memberId)
                        .putExtra("userType",bean.userType));
            }
        });
    }

    private void anJian(ResidentListBean.RowsBean bean) {
        String userType = bean.userType;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.diglog_anjian, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();
        Button btZhengchang = (Button) dialogView.findViewById(R.id.bt_zhengchang);
        Button btBuyu = (Button) dialogView.findViewById(R.id.bt_buyu);
        btZhengchang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(userType) || "1".equals(userType) || "2".equals(userType)) {
                    toActivity(NormalCheckActivity.createIntent(context)
                            .putExtra("userBean", bean));
                } else {
                    toActivity(WorkCampCheckActivity.createIntent(context)
                            .putExtra("userBean", bean));
                }
                dialog.dismiss();
            }
        });
        btBuyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VM.buYu(bean.memberId);
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void createObserver() {
        VM.httpShowError.observe(context, (msg) -> {
            if (VB.smartRefreshLayout.isLoading() && VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            if (!NetworkUtils.isNetworkAvalible(context)) VB.llNotNet.setVisibility(View.VISIBLE);
            else showShortToast(R.string.network_connection_error);

            if (!TextUtils.isEmpty(msg)) showShortToast(msg);
        });
        VM.httpResponse.observe(context, (bean) -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                if (!StringUtil.isEmpty(bean.rows)) {
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(bean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    if (VM.page > 1) VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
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
        });

        VM.httpBaseResponse.observe(context, (bean) -> {
            showShortToast(bean.msg);
        });
    }

    public static String getUserType(String dictValue) {
        if (!StringUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (dictValue.equals(list.get(i).dictValue)) {
                    return list.get(i).getDictLabel();
                }
            }
        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                searchName = StringUtil.getTextView(VB.editText);
                VM.page = 1;
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.getDataList(searchName);
                break;
            case R.id.bt_settings:
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }

    @Override
    public void initEvent() {
    }
}
