/*
 * Shows one budget approval's detail and lets the user approve or reject it. The launching intent
 * supplies mbId, workFlowId, title and a type. Types 1 to 3 each pick a title and which sections
 * are visible, then request the detail; any other type requests nothing. When the detail reply
 * arrives, its ids are stored on the view model and the progress list is requested, so progress
 * always loads after detail. Approve and reject both call VM.approval behind a loading dialog; the
 * success or error observer dismisses it, and success also closes the screen.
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
import com.mibetix.huairen.activity.workorder.viewmodels.BudgetApprovalDetailViewModel;
import com.mibetix.huairen.adapter.BudgetApprovalProcessApplicationAdapter;
import com.mibetix.huairen.adapter.CaiLiaoListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityBudgetApprovalDetailBinding;
import com.mibetix.huairen.model.BudgetApprovalDetailBean;
import com.mibetix.huairen.model.BudgetApprovalJinDuBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * 预算审批详情
 */
public class BudgetApprovalDetailActivity extends BaseActivity<ActivityBudgetApprovalDetailBinding, BudgetApprovalDetailViewModel> implements View.OnClickListener{
    private String TAG = BudgetApprovalDetailActivity.class.getSimpleName();
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Progress rows are appended with addAll on each progress reply rather than replaced.
     */
    private List<BudgetApprovalJinDuBean.DataBean> processeList = new ArrayList<>();
    /**
     * The list is swapped for the reply's list object on each non-empty detail reply, and that new
     * list is passed to the adapter.
     */
    private List<BudgetApprovalDetailBean.DataBean.CailiaoListBean> cailiaoListBeans = new ArrayList<>();
    private CaiLiaoListAdapter adapter;
    private BudgetApprovalProcessApplicationAdapter adapter_progress;
    /**
     * The mode comes from the intent extra and defaults to 0. Mode 1 is a read-only view with
     * progress, 2 adds the approve/reject section, and 3 shows neither section.
     */
    private int type = 0;

    public static Intent createIntent(Context context) {
        return new Intent(context, BudgetApprovalDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDetail is already requested inside initView, before initData builds the adapters and
        // before createObserver registers the reply handlers.
        initView();
        initData();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("预算单审批详情");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.btBohui.setOnClickListener(this);
        VB.btTongguo.setOnClickListener(this);
        // The view model receives the binding before mbId and workFlowId are assigned and before
        // any getDetail call.
        VM.initData(VB);
        StringUtil.setTextView(VB.tvName, getIntent().getStringExtra("title"));
        type = getIntent().getIntExtra("type", 0);
        VM.mbId = getIntent().getStringExtra("mbId");
        VM.workFlowId = getIntent().getStringExtra("workFlowId");
        // The checks are separate ifs, but a given type matches at most one of them.
        if (1 == type) {
            VB.commonTitleBar.titleTv.setText("详情");
            VB.llJindu.setVisibility(View.VISIBLE);
            VM.getDetail();
        }
        if (2 == type) {
            VB.commonTitleBar.titleTv.setText("审批");
            VB.llJindu.setVisibility(View.VISIBLE);
            VB.llShenpi.setVisibility(View.VISIBLE);
            VM.getDetail();
        }
        if (3 == type) {
            VB.commonTitleBar.titleTv.setText("修改公章申请");
            VM.getDetail();
        }
    }

    @Override
    public void initData() {
        // The progress list and the materials list each get a vertical layout. Nested scrolling is
        // disabled so both lists scroll with the page.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerviewJindu.setLayoutManager(layoutManager1);
        VB.recyclerviewJindu.setNestedScrollingEnabled(false);
        adapter_progress = new BudgetApprovalProcessApplicationAdapter(context, processeList);
        VB.recyclerviewJindu.setAdapter(adapter_progress);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recycler.setLayoutManager(layoutManager);
        VB.recycler.setNestedScrollingEnabled(false);
        adapter = new CaiLiaoListAdapter(context, cailiaoListBeans);
        VB.recycler.setAdapter(adapter);
    }

    @Override
    public void initEvent() {

    }

    /**
     * @param result 2 通过  3 驳回
     */
    private void shenpi(int result) {
        // This dialog stays up until either the success observer or the error observer dismisses
        // it.
        showLoadingDialog();
        VM.approval(result);
    }

    public void createObserver() {
        // On success the server message is toasted and the screen closes, which returns to the
        // list.
        VM.uploadFileListResponse.observe(this, bean -> {
            showShortToast(bean.msg);
            dismissLoadingDialog();
            finish();
        });
        // An empty error message falls back to the generic network error string. The screen stays
        // open so the action can be retried.
        VM.uploadError.observe(this, s -> {
            if (!TextUtils.isEmpty(s))
                showShortToast(s);
            else
                showShortToast(R.string.network_connection_error);
            dismissLoadingDialog();
        });
        VM.detailBeanResponse.observe(this, bean -> {
            // Both ids must be stored before getJindu, because the progress request is only
            // started from here.
            VM.approvalFlowId = bean.approvalFlowId;
            VM.baogaoSubId = bean.baogaoSubId;
            VM.getJindu();
            // A total of 1200, for example, is displayed as "1200元".
            StringUtil.setTextView(VB.tvCount, String.valueOf(bean.zonge) + "元");
            StringUtil.setTextView(VB.tvTime, bean.createTime);
            // An empty material list leaves whatever the adapter already shows.
            if (!StringUtil.isEmpty(bean.cailiaoList)) {
                cailiaoListBeans = bean.cailiaoList;
                adapter.setData(cailiaoListBeans);
            }

        });
        VM.jinduBeanResponse.observe(this, bean -> {
            if (!StringUtil.isEmpty(bean.data)) {
                processeList.addAll(bean.data);
                adapter_progress.setData(processeList);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // 3 means reject and 2 means approve, matching the codes documented on shenpi.
            case R.id.bt_bohui:
                shenpi(3);
                break;
            case R.id.bt_tongguo:
                shenpi(2);
                break;
        }
    }
}
