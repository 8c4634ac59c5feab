/*
 * Shows a device's basic information taken from the "bean" extra. When the "type" extra is 1, the
 * screen becomes a locked detail view: llAll is made unclickable, the title changes, the submit
 * button is hidden and the view model is asked for details. Upload success shows the message,
 * posts MessageEvent(4), closes the dialog and finishes; upload errors show a message and close
 * the dialog. onClick handles only the back button.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.TechnologyDetailViewModel;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityTechnologyDetailBinding;
import com.mibetix.huairen.model.DeviceDetailBean;
import com.mibetix.huairen.util.UnClickAbleUtil;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

/**
 * 技改详情
 * <p>
 * type = 1时，数据不可点
 */

public class TechnologyDetailActivity extends BaseActivity<ActivityTechnologyDetailBinding, TechnologyDetailViewModel> implements View.OnClickListener {

    private String TAG = "PendingDetailActivity";
    private DeviceDetailBean.DataBean dataBean;

    public static Intent createIntent(Context context) {
        return new Intent(context, TechnologyDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        VB.commonTitleBar.titleTv.setText("基本信息");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);

        VB.tvSubmit.setOnClickListener(this);

        // The view model gets the binding and the "tsId" extra before any getHuiZhi call, which
        // comes just below in the same method.
        VM.initData(VB, getIntent().getStringExtra("tsId"));

        //不可编辑
        if (1 == intent.getIntExtra("type", 0)) {
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");

            VB.tvSubmit.setVisibility(View.GONE);
            //获取详情
            VM.getHuiZhi();
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        // When the extra is absent, every field keeps its layout default.
        dataBean = (DeviceDetailBean.DataBean) intent.getSerializableExtra("bean");
        if (dataBean != null) {
            StringUtil.setTextView(VB.tvNum, dataBean.deviceNo);
            StringUtil.setTextView(VB.tvName, dataBean.deviceName);
            StringUtil.setTextView(VB.tvChangjia, dataBean.manufacturer);
            StringUtil.setTextView(VB.tvXinghao, dataBean.model);
            StringUtil.setTextView(VB.tvAddress, dataBean.deviceLocation);
            StringUtil.setTextView(VB.tvTime, dataBean.useDate);
            StringUtil.setTextView(VB.tvDanwei, dataBean.dutyUnit);
            StringUtil.setTextView(VB.tvFuzeren, dataBean.dutyUser);
            StringUtil.setTextView(VB.tvCanshu, dataBean.parameter);
        }
    }

    public void createObserver() {
        // Success shows the server message, posts MessageEvent(4) so a subscriber can reload its
        // list, and closes this screen.
        VM.uploadFileListResponse.observe(context, baseBean -> {
            showShortToast(baseBean.msg);
            dismissLoadingDialog();
            //刷新列表
            EventBus.getDefault().post(new MessageEvent(4));
            finish();
        });

        // An empty error text falls back to the generic network error string.
        VM.uploadError.observe(context, error -> {
            if (TextUtils.isEmpty(error)) {
                showShortToast(R.string.network_connection_error);
            } else {
                showShortToast(error);
            }

            dismissLoadingDialog();
        });

    }

    @Override
    public void onClick(View v) {
        // Only back_iv is matched, so taps on tvSubmit, which also uses this listener, do nothing
        // here.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }


}
