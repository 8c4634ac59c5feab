/*
 * Shows a paged, pull-to-refresh list of seal application rows loaded through the view model and
 * filtered by a date string that the user picks into tvName. The activity and the view model share
 * the page counter VM.page. Refresh, date selection and onResume work from page 1, load-more
 * increments the counter, and failures roll it back. Results arrive through the httpResponse and
 * httpShowError observers. These fill or clear rowsBeanList, the list the adapter was built on,
 * then notify the adapter and close the refresh and load-more indicators. Tapping a row or the
 * title-bar action opens AddGongZhangActivity.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.OfficialSealApplicationViewModel;
import com.mibetix.huairen.adapter.OfficialSealApplicationAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityOfficialSealApplicationBinding;
import com.mibetix.huairen.dialog.DatePickerDialogUtils;
import com.mibetix.huairen.model.OfficiaSealApplicationListBean;
import com.mibetix.huairen.util.NetworkUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import zuo.biao.library.util.StringUtil;

/**
 * 公章申请列表
 */
public class OfficialSealApplicationActivity extends BaseActivity<ActivityOfficialSealApplicationBinding, OfficialSealApplicationViewModel> implements View.OnClickListener {

    /**
     * The adapter is given this list by reference and it is changed in place followed by
     * notifyDataSetChanged, so assigning a new list object would leave the adapter showing the old
     * one.
     */
    private List<OfficiaSealApplicationListBean.RowsDTO> rowsBeanList = new ArrayList<>();

    private OfficialSealApplicationAdapter adapter;
    /**
     * Filter sent with every request; it is read from tvName only on refresh or after a date is
     * picked, so load-more pages reuse the filter of the first page.
     */
    private String searchName = "";
    private OfficiaSealApplicationListBean.RowsDTO startBean = new OfficiaSealApplicationListBean.RowsDTO();

    /**
     * One Calendar instance is handed to the date picker on every open, so it is reused across
     * picks.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);

    public static Intent createIntent(Context context) {
        return new Intent(context, OfficialSealApplicationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run here because it creates the adapter that the observers and onResume
        // use; onResume follows onCreate and issues the first request.
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("公章申请");
        VB.commonTitleBar.tvRight.setText("发起");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v -> finish());
        VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
        VB.commonTitleBar.tvRight.setOnClickListener(this);
        VB.tvName.setOnClickListener(this);
        VB.btSettings.setOnClickListener(this);
    }

    @Override
    public void initData() {
        VB.smartRefreshLayout.setPrimaryColorsId(R.color.home_sview_bg, android.R.color.black);
        VB.smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request; the error observers lower it again if the
                // request fails.
                VM.page++;
                VM.getDataList(searchName);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh empties the list at once and rereads the date filter before asking for
                // page 1.
                rowsBeanList.clear();
                adapter.notifyDataSetChanged();
                VM.page = 1;
                searchName = StringUtil.getTextView(VB.tvName);
                VM.getDataList(searchName);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);

        adapter = new OfficialSealApplicationAdapter(context, rowsBeanList);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new OfficialSealApplicationAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(OfficiaSealApplicationListBean.RowsDTO rowsDTO) {
                // Defaults to 1; only a flowStatus of exactly "2" selects 3, and a null or empty
                // flowStatus keeps 1. For example, "2" gives 3 and "1" gives 1.
                int type = 1;
                if (!TextUtils.isEmpty(rowsDTO.flowStatus)) {
                    if (rowsDTO.flowStatus.equals("2")) {
                        type = 3;
                    }
                }
                toActivity(AddGongZhangActivity.createIntent(context).putExtra("gzId", rowsDTO.gzId).putExtra("type", type));
            }
        });

    }

    @Override
    public void initEvent() {

    }

    public void createObserver() {

        VM.httpShowError.observe(context, s -> {
            VB.smartRefreshLayout.finishRefresh();
            VB.smartRefreshLayout.finishLoadmore();
            // Undoes the load-more increment so the next load-more asks for the same page again;
            // page 1 is left as is, so the counter never drops below 1.
            if (VM.page > 1) {
                VM.page--;
            }
            adapter.notifyDataSetChanged();
            // Without a connection, the offline panel with its settings button is shown; otherwise
            // a generic error toast appears, followed by the server message if one came.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            }
        });


        VM.httpResponse.observe(context, baseListBean -> {
            // Any response, successful or not, hides the offline panel.
            VB.llNotNet.setVisibility(View.GONE);
            if (baseListBean.code == 0) {
                if (!StringUtil.isEmpty(baseListBean.rows)) {
                    // On page 1 the list is cleared again so that rows from an earlier load are
                    // not doubled. The no-more-data state is reset so that load-more works again
                    // after an earlier end.
                    if (VM.page == 1) {
                        VB.smartRefreshLayout.resetNoMoreData(); //重置没有更多数据的状态
                        rowsBeanList.clear();
                    }
                    rowsBeanList.addAll(baseListBean.rows);
                    VB.smartRefreshLayout.setEnableLoadmore(true);
                } else {
                    // An empty page after the first marks the end of the data; the page counter is
                    // not rolled back here. An empty first page simply leaves the list empty.
                    if (VM.page > 1) {
                        VB.smartRefreshLayout.finishLoadmoreWithNoMoreData();//没有更多数据
                    }

                }
            } else {
                // For a non-zero code, the page increment is undone and the server's msg is shown.
                if (VM.page > 1) {
                    VM.page--;
                }
                showShortToast(baseListBean.msg);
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
        // Reloads only while on the first page, so coming back after loading more pages keeps the
        // list and the page counter.
        if (VM.page == 1) {
            rowsBeanList.clear();
            adapter.notifyDataSetChanged();
            VM.getDataList(searchName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_right:
                toActivity(AddGongZhangActivity.createIntent(context));
                break;
            case R.id.tv_name://日期

                // The picker writes the chosen date into tvName; the callback then reloads from
                // page 1 with that text as the filter.
                DatePickerDialogUtils.showDatePickerDialog(this,
                        0,
                        VB.tvName, calendar, () -> {
                            searchName = StringUtil.getTextView(VB.tvName);
                            rowsBeanList.clear();
                            adapter.notifyDataSetChanged();
                            VM.page = 1;
                            VM.getDataList(searchName);
                        });
                break;
            case R.id.bt_settings:
                // Opens the system wireless settings from the offline panel.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }
}
