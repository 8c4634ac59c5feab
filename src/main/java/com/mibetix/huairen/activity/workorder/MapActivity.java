/*
 * Runs a live patrol on an AMap view, showing the user's location dot and following it with the
 * camera. The add button sets isAdd and starts a location fix; the location listener then opens
 * AddPunchActivity with the patrol id and the fix's coordinates and POI name, or shows a toast if
 * the fix failed. The end button asks for confirmation, and a positive answer sends the id with
 * the kilometre and time texts to endXunXian. Its response closes the screen and its error shows a
 * toast. The activity's lifecycle calls are passed on to the MapView.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.MapViewModel;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityMapBinding;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.StringUtil;

/**
 * 地图
 *
 */
public class MapActivity extends BaseActivity<ActivityMapBinding, MapViewModel> implements AlertDialog.OnDialogButtonClickListener {

    /**
     * Taken from the MapView in initData on first use.
     */
    public AMap aMap = null;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set by the add button and cleared by the next location callback, so only a fix requested by
     * that button opens the punch screen; the fix started in initData just dismisses the loading
     * dialog.
     */
    private boolean isAdd = false;
    /**
     * Patrol log id read from the "xxLogId" extra in initData; passed on to AddPunchActivity and
     * to endXunXian.
     */
    private String xxLogId = "";

    /**
     * Callers add the "xxLogId" extra, which initData reads.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MapActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AMap SDK expects these privacy calls before any AMapLocationClient is created, which
        // happens later in initData.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // The MapView gets onCreate with the saved state before initData calls getMap on it.
        VB.map.onCreate(savedInstanceState);
        createObserver();
        initView();
        initData();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("地图");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> {
            finish();
        });
        VB.btAdd.setOnClickListener(view -> {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);//获取签到优化定位
            if (mLocationClient != null) {
                mLocationClient.setLocationOption(option);
                //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        });
        VB.btEnd.setOnClickListener(view -> {
            // Request code 0 with this activity as listener sends the answer to case 0 of
            // onDialogButtonClick.
            new AlertDialog(this.context, "是否结束本次巡线", "", true,
                    "是", 0, this).show();
        });
        VB.btAdd.setOnClickListener(view -> {
            // The loading dialog stays up until onLocationChanged runs, since that callback
            // dismisses it first.
            showLoadingDialog();
            isAdd = true;
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        });
        VB.btYinhuan.setOnClickListener(view -> {
            toActivity(AddDangerAssignedActivity.createIntent(this.context));
        });
    }

    @Override
    public void initData() {
        xxLogId = getIntent().getStringExtra("xxLogId");
        if (aMap == null) {
            aMap = VB.map.getMap();
        }
        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 1000 * 60 gives 60000 ms, so the blue dot updates once a minute.
        myLocationStyle.interval(1000 * 60); //定位间隔，单位为毫秒
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏高德地图右下角自带的放大缩小缩小按钮
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));//设置地图显示放大比例，缩放级别
        // Each blue-dot update recentres the camera and keeps the zoom of 15 set above.
        aMap.addOnMyLocationChangeListener(location -> {
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        });
        //定位
        try {
            mLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationListener aMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The dialog is dismissed on every fix, including ones the add button did not
                // start.
                dismissLoadingDialog();
                if (isAdd) {
                    isAdd = false;
                    // An error code of 0 means a successful fix; on a null or failed fix isAdd is
                    // already false, so the next tap starts afresh.
                    if (location == null || location.getErrorCode() != 0) {
                        showShortToast("定位失败，请重试");
                        return;
                    }
                    // Coordinates travel as strings: "jingdu" carries the longitude and "weidu"
                    // the latitude.
                    toActivity(AddPunchActivity.createIntent(context)
                            .putExtra("xxLogId", xxLogId)
                            .putExtra("jingdu", "" + location.getLongitude())
                            .putExtra("weidu", "" + location.getLatitude())
                            .putExtra("address", "" + location.getPoiName()));
                }
            }
        };
        mLocationClient.setLocationListener(aMapLocationListener);
        mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);//获取签到优化定位
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * LiveData监听
     */
    public void createObserver() {
        VM.httpError.observe(this.context, errorMsg -> {
            if (!TextUtils.isEmpty(errorMsg)) {
                showShortToast(errorMsg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        // The response content is not inspected; any response from endXunXian closes the map.
        VM.httpResponse.observe(this.context, bean -> {
            dismissLoadingDialog();
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume and pause passed on so it can draw and release
        // the map.
        VB.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VB.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行MapView.onSaveInstanceState (savedInstanceState)，保存地图当前的状态
        VB.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VB.map.onDestroy();
        // The location client is released together with the MapView.
        mLocationClient.onDestroy();
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // A negative answer leaves the patrol running.
        if (!isPositive) {
            return;
        }
        switch (requestCode) {
            case 0:
                //结束
                showLoadingDialog();
                // Kilometres and time are sent as the text currently shown in tvKm and tvTime, not
                // computed here.
                VM.endXunXian(xxLogId, StringUtil.getTextView(VB.tvKm), StringUtil.getTextView(VB.tvTime));
                break;
        }
    }
}
