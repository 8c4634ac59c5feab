package com.mibetix.huairen.activity.workorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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

public class ResidentListActivity extends BaseActivity<ActivityResidentListBinding, ResidentListViewModel> implements View.OnClickListener {

    private ResidentListAdapter adapter;
    private List<ResidentListBean.RowsBean> rowsBeanList = new ArrayList<>();
    private String searchName = "";
    /**
     * Static so getUserType can be called without an instance. It is refilled from the local
     * "user_type" dictionary whenever initView runs.
     */
    private static List<DictionaryBean> list;

    public static Intent createIntent(Context context) {
        return new Intent(context, ResidentListActivity.class);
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
        VB.commonTitleBar.titleTv.setText("未巡检用户");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        // The first page is not requested here; onResume issues it.
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.backBt.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);
        GreenDaoManager greenDaoManager = new GreenDaoManager(context);
        list = greenDaoManager.queryType("user_type");
    }

    @Override
    public void initData() {
        VM.areaId = intent.getStringExtra("areaId");
        VM.userClassify = intent.getStringExtra("userClassify");

        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);

        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                VM.page++;
                VM.getDataList( searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                VM.getDataList ( searchName);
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
                // Status "0" opens the check-type dialog and "2" opens the recheck problem list.
                // Any other status does nothing on click.
                switch (bean.ajButtonStatus) {
                    case "0":
                        anJian(bean);
                        break;
                    case "2":

                        toActivity(RecheckProblemListActivity.createIntent(context).putExtra("ajId", bean.ajId));

                        break;
                }
            }

            @Override
            public void onHistoryClickListener(ResidentListBean.RowsBean bean) {
                //历史巡检页面
                toActivity(HistoryCheckListActivity.createIntent(context).putExtra("memberId", bean.memberId).putExtra("userType", bean.userType));
            }
        });
    }

    private void anJian(ResidentListBean.RowsBean bean) {
        String userType = bean.userType;

        View view = LayoutInflater.from(context).inflate(R.layout.diglog_anjian, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        Button btZhengChang = view.findViewById(R.id.bt_zhengchang);
        Button btBuyu = view.findViewById(R.id.bt_buyu);
        btZhengChang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // User types "0", "1" and "2" use the normal check form. Every other value,
                // including null, uses the work-camp form.
                if ("0".equals(userType) || "1".equals(userType) || "2".equals(userType)) {
                    toActivity(NormalCheckActivity.createIntent(context).putExtra("userBean", bean));
                } else {
                    toActivity(WorkCampCheckActivity.createIntent(context).putExtra("userBean", bean));
                }

                dialog.dismiss();
            }
        });
        btBuyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VM.buYu(bean.memberId);

                dialog.dismiss();
            }
        });
        dialog.show();
        // The size must be set after show(), or the dialog applies its own layout. The width is
        // two thirds of the screen with integer division first: 1080 gives 360 * 2 = 720.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 3 * 2,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void createObserver() {

        VM.httpShowError.observe(context, s -> {
            if (VB.smartRefreshLayout.isLoading() && VM.page > 1) {
                VM.page--;
            }
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            adapter.notifyDataSetChanged();
            // Offline shows the no-network panel. Otherwise a generic error toast is shown,
            // followed by the server message when there is one.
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

                if (!StringUtil.isEmpty(bean.rows)) {
                    // Only a non-empty first page clears the list and re-enables "no more data".
                    // An empty page after the first marks the end of loading.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData();
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(bean.rows);

                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    if (VM.page > 1)
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();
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
        VM.httpBaseResponse.observe(context, bean -> {
            showShortToast(bean.msg);
        });
    }

    /**
     * userType must not be null. Returns "" when the dictionary is empty or has no matching value.
     */
    public static String getUserType(String userType) {
        if (!StringUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (userType.equals(list.get(i).dictValue)) {
                    return list.get(i).getDictLabel();
                }
            }
        }
        return "";
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // This reloads on returning from a check screen, but only while the user has not paged
        // past page 1. Loaded later pages are kept.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList( searchName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bt:
                // A search always restarts from page 1 using the current text.
                searchName = StringUtil.getTextView(VB.editText);
                VM.page = 1;
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                    VM.getDataList( searchName);

                break;
            case R.id.bt_settings:
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
