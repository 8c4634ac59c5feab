/*
 * Replays one saved patrol log on an AMap view. It reads the log entry from the "bean" extra,
 * fills the text fields from it, centres the map on the first recorded point and adds one marker
 * per point. Each marker stores its list index, so a tap opens AddPunchActivity with that point
 * and type 1. A location client is also started, but its listener only dismisses the loading
 * dialog and the own-location layer stays off. The activity's lifecycle calls are passed on to the
 * MapView.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.ActivityMapRecordBinding;
import com.mibetix.huairen.model.LineRecordDetailBean;

import zuo.biao.library.util.StringUtil;

/**
 * 地图
 *
 */
public class MapRecordActivity extends BaseActivity<ActivityMapRecordBinding, EmptyViewModel> {

    public AMap aMap = null;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Read from the "bean" extra in initData; if the extra is missing it stays null and no fields
     * or markers are filled.
     */
    public LineRecordDetailBean.DataBean.ModalListBean.LogListBean bean;

    /**
     * Callers add a "bean" extra holding a LogListBean, as LineRecordActivity does.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MapRecordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        VB.map.onCreate(savedInstanceState);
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
    }

    @Override
    public void initData() {
        bean = (LineRecordDetailBean.DataBean.ModalListBean.LogListBean) getIntent().getSerializableExtra("bean");
        if (aMap == null) {
            aMap = VB.map.getMap();
        }
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏高德地图右下角自带的放大缩小缩小按钮
        // With the location layer off, the camera is placed by the recorded points below rather
        // than by the device.
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));//设置地图显示放大比例，缩放级别
        aMap.addOnMyLocationChangeListener(location -> {
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        });
        try {
            mLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationListener aMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Fixes are neither shown nor stored; the callback only dismisses the loading
                // dialog.
                dismissLoadingDialog();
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

        if (bean != null) {
            // The point count shows "0" for an empty list, otherwise the list size, so three
            // recorded points show 3.
            if (StringUtil.isEmpty(bean.detailList)) {
                StringUtil.setTextView(VB.tvDianwei, "0");
            } else {
                StringUtil.setTextView(VB.tvDianwei, bean.detailList.size());
            }
            StringUtil.setTextView(VB.tvTime, bean.createTime);
            StringUtil.setTextView(VB.tvShichang, bean.whenHours);
            StringUtil.setTextView(VB.tvDept, bean.deptName);
            StringUtil.setTextView(VB.tvLine, bean.xxName);
            StringUtil.setTextView(VB.tvName, bean.xxUserName);
            if (bean.detailList != null && !bean.detailList.isEmpty()) {
                // weidu is used as latitude and jingdu as longitude, matching LatLng's
                // latitude-first order; the camera goes to point 0 at zoom 15.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(bean.detailList.get(0).weidu.doubleValue(), bean.detailList.get(0).jingdu.doubleValue()), 15));
                for (int i = 0; i < bean.detailList.size(); i++) {
                    LatLng latLng = new LatLng(bean.detailList.get(i).weidu.doubleValue(), bean.detailList.get(i).jingdu.doubleValue());
                    Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                            .title(bean.detailList.get(i).title)
                            .snippet(bean.detailList.get(i).miaoshu));
                    // The stored index lets the click listener find the point again, so the marker
                    // tagged 2 maps to detailList.get(2).
                    marker.setObject(i);
                }
            }
        }
        //点击事件
        AMap.OnMarkerClickListener markerListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (!bean.detailList.isEmpty()) {
                    // Markers with no stored object are ignored.
                    if (marker.getObject() != null) {
                        // MapActivity opens the same screen without a type extra, while this
                        // passes type 1 together with the existing point.
                        toActivity(AddPunchActivity.createIntent(context)
                                .putExtra("bean", bean.detailList.get((Integer) marker.getObject()))
                                .putExtra("type", 1));
                    }
                }
                // Returning false keeps AMap's default marker handling, such as the info window
                // built from the title and snippet.
                return false;
            }
        };
        aMap.setOnMarkerClickListener(markerListener);
    }


    @Override
    protected void onResume() {
        super.onResume();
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
}
