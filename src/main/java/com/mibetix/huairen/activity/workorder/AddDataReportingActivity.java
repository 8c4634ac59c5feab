/*
 * Shows a daily data-reporting form that either edits an existing record or adds a new one. The
 * choice comes from the "type" extra, which defaults to 1 (edit). Editing fills the fields from a
 * serialized DataDayDateBean.DataBean; adding asks the server for the current unit price. The
 * sales amount is recomputed whenever the unit price or the sales quantity changes. Submission
 * needs a unit price and goes to add or modify, with results arriving through LiveData observers.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.AddDataReportingViewModel;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityAddReportingBinding;
import com.mibetix.huairen.model.DataDayDateBean;

import zuo.biao.library.util.StringUtil;

/**
 * 功能描述：数据上报
 */
public class AddDataReportingActivity extends BaseActivity<ActivityAddReportingBinding, AddDataReportingViewModel>
        implements View.OnClickListener {

    private String TAG = "AddDeviceInfoActivity";

    public static Intent createIntent(Context context) {
        return new Intent(context, AddDataReportingActivity.class);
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
        VB.commonTitleBar.titleTv.setText("数据上报");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);

        VM.initData(VB);
        // A missing "type" extra means edit mode, so the "bean" extra must then be present; its
        // dqId identifies the record to modify.
        VM.type = intent.getIntExtra("type", 1);
        VM.riqi = intent.getStringExtra("riqi");
        VM.qiType = intent.getStringExtra("qiType");
        StringUtil.setTextView(VB.tvRiqi, VM.riqi);
        if (VM.type == 1) {
            DataDayDateBean.DataBean bean = (DataDayDateBean.DataBean) intent.getSerializableExtra("bean");
            //金气  销气 单价 销售额 备注
            StringUtil.setTextView(VB.etJinqi, bean.jinqiNum);
            StringUtil.setTextView(VB.etXiaoqi, bean.xiaoNum);
            StringUtil.setTextView(VB.etDanjia, bean.danjia);
            StringUtil.setTextView(VB.tvJine, bean.xiaoshoue);
            StringUtil.setTextView(VB.editRemarks, bean.remark);
            VM.dqId = bean.dqId;
        } else {
            //去后去查询单价
            VM.getPrice();
        }
    }

    @Override
    public void initData() {
        // Both watchers share the same rule: the amount is price × quantity to two decimals, e.g.
        // 3.5 and 120 give "420.00". If either field is empty or not a number, the amount is
        // cleared.
        VB.etDanjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(StringUtil.getTextView(VB.etDanjia)) && !TextUtils.isEmpty(StringUtil.getTextView(VB.etXiaoqi))) {
                    try {
                        VB.tvJine.setText(String.format("%.2f", Double.parseDouble(StringUtil.getTextView(VB.etDanjia)) * Double.parseDouble(StringUtil.getTextView(VB.etXiaoqi))));
                    } catch (NumberFormatException e) {
                        VB.tvJine.setText("");
                    }
                } else {
                    VB.tvJine.setText("");
                }
            }
        });
        VB.etXiaoqi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(StringUtil.getTextView(VB.etDanjia)) && !TextUtils.isEmpty(StringUtil.getTextView(VB.etXiaoqi))) {
                    try {
                        VB.tvJine.setText(String.format("%.2f", Double.parseDouble(StringUtil.getTextView(VB.etDanjia)) * Double.parseDouble(StringUtil.getTextView(VB.etXiaoqi))));
                    } catch (NumberFormatException e) {
                        VB.tvJine.setText("");
                    }
                } else {
                    VB.tvJine.setText("");
                }
            }
        });
    }

    /**
     * 开始提交
     */
    private void submit() {
        // Only the unit price is required; quantity, incoming amount and remarks may be blank.
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etDanjia))) {
            showShortToast("请填写单价");
            return;
        }
        showLoadingDialog();
        // Type 0 adds a new record; every other value, including the default 1, modifies dqId.
        if (VM.type == 0) {
            VM.add();
        } else {
            VM.modify();
        }
    }

    public void createObserver() {
        VM.uploadFileListResponse.observe(context, bean -> {
            showShortToast(bean.msg);
            dismissLoadingDialog();
            finish();
        });

        VM.uploadError.observe(context, s -> {
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else {
                // An empty error string falls back to the generic network-connection message, and
                // the loading dialog is always dismissed.
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });

        VM.priceResponse.observe(context, bean -> {
            // An empty price leaves whatever the user has already typed.
            if (!TextUtils.isEmpty(bean.data)) {
                VB.etDanjia.setText(bean.data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    public void initEvent() {
    }
}
