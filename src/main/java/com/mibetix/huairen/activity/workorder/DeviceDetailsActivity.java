/*
 * Device hub screen: it reads the deviceId extra, asks the view model for that device's detail,
 * and when the detail arrives keeps it in dataBean and loads the first device photo, falling back
 * to the min_head drawable on error. Six text views open follow-up screens. Three open
 * DeviceInfoListActivity for the same device with type 1, 2 or 3. Two open WebActivity with a URL
 * from dataBean and a title, and one passes the whole bean to TechnologyDetailActivity.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.web.WebActivity;
import com.mibetix.huairen.activity.workorder.viewmodels.DeviceDetailsViewModel;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityRdeviceDetailsBinding;
import com.mibetix.huairen.model.DeviceDetailBean;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class DeviceDetailsActivity extends BaseActivity<ActivityRdeviceDetailsBinding, DeviceDetailsViewModel> implements View.OnClickListener {
    private String TAG = "ChangeDetailActivity";
    /**
     * Starts as an empty bean so the click handlers have an object to read before the detail
     * response arrives; until it is replaced, its fields hold their defaults.
     */
    private DeviceDetailBean.DataBean dataBean = new DeviceDetailBean.DataBean();

    public static Intent createIntent(Context context) {
        return new Intent(context, DeviceDetailsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VM.initData(VB);
        VB.commonTitleBar.titleTv.setText("设备名称");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);

        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvJiance.setOnClickListener(this);
        VB.tvYanghu.setOnClickListener(this);
        VB.tvWeiixu.setOnClickListener(this);
        VB.tvJiben.setOnClickListener(this);
        VB.tvCanshu.setOnClickListener(this);
        VB.tvZiliao.setOnClickListener(this);

        // Null if the extra is missing; the detail request starts at once with whatever value was
        // read.
        VM.deviceId = intent.getStringExtra("deviceId");
        VM.getDetail();

    }

    @Override
    public void initData() {

    }

    public void createObserver() {
        VM.uploadFileListResponse.observe(context, httpBaseBean -> {
            showShortToast(httpBaseBean.msg);
            dismissLoadingDialog();
            // Before the screen closes after a successful upload, a MessageEvent with code 4 is
            // posted on the default EventBus for subscribers elsewhere.
            EventBus.getDefault().post(new MessageEvent(4));
            finish();
        });
        VM.uploadError.observe(context, errorMsg -> {
            if (!TextUtils.isEmpty(errorMsg)) {
                showShortToast(errorMsg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        VM.detailBeanResponse.observe(context, s -> {
            dataBean = s;
            // Only the first photo in the list is loaded; an empty list leaves the image view as
            // it was.
            if (!StringUtil.isEmpty(s.devicePhotoList)) {
                Glide.with(context).load(s.devicePhotoList.get(0).fileUrl).error(R.drawable.min_head).into(VB.ivImage);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_canshu:
                // The URL is the raw field from dataBean, so it stays null until the detail has
                // loaded.
                toActivity(WebActivity.createIntent(context).putExtra("url", dataBean.technicalParameter).putExtra("title", "技术参数"));
                break;
            case R.id.tv_jiance:
                toActivity(DeviceInfoListActivity.createIntent(context).putExtra("deviceId", VM.deviceId).putExtra("type",1));
                break;
            case R.id.tv_jiben:
                toActivity(TechnologyDetailActivity.createIntent(context).putExtra("bean", dataBean));
                break;
            case R.id.tv_weiixu:
                toActivity(DeviceInfoListActivity.createIntent(context).putExtra("deviceId", VM.deviceId).putExtra("type",3));
                break;
            case R.id.tv_yanghu:
                toActivity(DeviceInfoListActivity.createIntent(context).putExtra("deviceId", VM.deviceId).putExtra("type",2));
                break;
            case R.id.tv_ziliao:
                toActivity(WebActivity.createIntent(context).putExtra("url", dataBean.technicalDataDescribe).putExtra("title", "技术资料"));
                break;
        }
    }
}
