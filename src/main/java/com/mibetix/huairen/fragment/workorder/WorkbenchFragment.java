/*
 * Shows the workbench tab: fixed shortcut icons open specific screens, and a menu list fetched
 * through the view model fills a vertical recycler view. onCreateView runs initView, initData,
 * initEvent and createObserver in that order, so the request starts before its observers are
 * attached. The loading dialog shown when the request starts is closed by whichever observer
 * fires, error or success. A tapped menu item opens the activity whose class name is carried in
 * the item's url.
 */
package com.mibetix.huairen.fragment.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.ChangeActivity;
import com.mibetix.huairen.activity.workorder.ForcedInspectionListActivity;
import com.mibetix.huairen.activity.workorder.InspectAnJiActivity;
import com.mibetix.huairen.activity.workorder.InspectionActivity;
import com.mibetix.huairen.activity.workorder.LinePatrolListActivity;
import com.mibetix.huairen.activity.workorder.OfficialSealApplicationActivity;
import com.mibetix.huairen.activity.workorder.OfficialSealApprovalListActivity;
import com.mibetix.huairen.activity.workorder.RepairActivity;
import com.mibetix.huairen.activity.workorder.RosteringListActivity;
import com.mibetix.huairen.activity.workorder.VentilationActivity;
import com.mibetix.huairen.adapter.WorkBenchListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentWorkbenchBinding;
import com.mibetix.huairen.fragment.viewmodel.WorkbenchViewModel;
import com.mibetix.huairen.model.UserPermissionListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class WorkbenchFragment extends BaseFragment<FragmentWorkbenchBinding, WorkbenchViewModel> implements View.OnClickListener {
    private static final String TAG = "WorkbenchFragment";
    private WorkBenchListAdapter adapter;
    /**
     * Starts empty and is handed to the adapter; the server's menu reaches the adapter later
     * through setData.
     */
    private List<UserPermissionListBean.DataDTO.MenuAPPDTO> list = new ArrayList<>();

    /**
     * Takes no arguments and sets no bundle, so the fragment needs no arguments.
     */
    public static WorkbenchFragment createInstance() {
        WorkbenchFragment fragment = new WorkbenchFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // this.view is not assigned in this class, so the superclass call is what supplies the
        // view returned below.
        super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initData();
        initEvent();
        createObserver();
        return this.view;
    }


    @Override
    public void initView() {
        StringUtil.setTextView(VB.commonTitleBar.titleTv, "工作台");
        VB.commonTitleBar.backIv.setVisibility(View.GONE);

        // All ten shortcut views share one listener, this fragment, and onClick tells them apart
        // by view id.
        VB.ivContent.setOnClickListener(this);
        VB.ivContent2.setOnClickListener(this);
        VB.ivContent3.setOnClickListener(this);
        VB.ivContent4.setOnClickListener(this);

        VB.ivXunjian.setOnClickListener(this);
        VB.ivPaiban.setOnClickListener(this);
        VB.ivGongzhang.setOnClickListener(this);
        VB.ivGongzhangShenpi.setOnClickListener(this);
        VB.ivJianchaAnji.setOnClickListener(this);
        VB.ivQiangzhiJianding.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Either observer in createObserver closes this dialog, so it stays up until the request
        // ends in an error or a response.
        showLoadingDialog();
        VM.getDataList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list does not scroll on its own and moves with its parent
        // instead.
        VB.recyclerView.setNestedScrollingEnabled(false);
        adapter = new WorkBenchListAdapter(context, list);
        VB.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new WorkBenchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO bean) {
                // If url is not a loadable class name, or menuApps cannot be cast to Serializable,
                // the exception is caught and only printed, so the tap opens nothing.
                try {
                    // the menu entry's url holds the class name of the activity to open
                    toActivity(new Intent(context, Class.forName(bean.url))
                            .putExtra("title", bean.menuAppName)
                            .putExtra("list", (Serializable) bean.menuApps));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void createObserver() {
        // A null or empty message falls back to the generic network error string, so the user
        // always gets a toast.
        VM.httpShowError.observe(context, errorMsg -> {
            dismissLoadingDialog();
            if (!TextUtils.isEmpty(errorMsg)) {
                showShortToast(errorMsg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
        });
        // The server's menuAPP list replaces the adapter's data, and only then is the dialog
        // closed.
        VM.httpResponse.observe(context, entity -> {
            adapter.setData(entity.data.menuAPP);
            dismissLoadingDialog();
        });
    }

    /**
     * Left empty because all click listeners are already set in initView and initData.
     */
    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // An id with no matching case falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.iv_content://通风图表
                toActivity(VentilationActivity.createIntent(context));

                break;
            case R.id.iv_content2://变更
                toActivity(ChangeActivity.createIntent(context));

                break;
            case R.id.iv_content3://报修
                toActivity(RepairActivity.createIntent(context));

                break;
            case R.id.iv_content4://巡线
                toActivity(LinePatrolListActivity.createIntent(context));

                break;
            case R.id.iv_xunjian://巡检
                toActivity(InspectionActivity.createIntent(context));
                break;
            case R.id.iv_paiban://排班
                toActivity(RosteringListActivity.createIntent(context));

                break;
            case R.id.iv_gongzhang://公章申请
                toActivity(OfficialSealApplicationActivity.createIntent(context));

                break;
            case R.id.iv_gongzhang_shenpi:
                toActivity(OfficialSealApprovalListActivity.createIntent(context));

                break;
            case R.id.iv_jiancha_anji:
                toActivity(InspectAnJiActivity.createIntent(context));

                break;
            case R.id.iv_qiangzhi_jianding:
                toActivity(ForcedInspectionListActivity.createIntent(context));

                break;
        }
    }


}
