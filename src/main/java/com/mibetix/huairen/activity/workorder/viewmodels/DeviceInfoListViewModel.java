/*
 * Pages through list entries for one device. getDataList sends deviceId, type and the current page
 * and pageSize, then posts whatever Gson parses to httpResponse. A network error or parse
 * exception posts null to httpShowError. The fields are read at call time, so callers change page
 * or type before calling again.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.DeviceInfoListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;

public class DeviceInfoListViewModel extends ViewModel {
    public MutableLiveData<DeviceInfoListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> httpBaseResponse = new MutableLiveData<>();

    /**
     * Sent as pageNum; with the defaults the first request asks for pageNum 1 with pageSize 12.
     */
    public int page=1;
    public int pageSize=12;
    public int type = 1;
    public String deviceId="";
    //查询维修列表
    public void getDataList() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/device/info/maintainList")
                .addParams("deviceId",deviceId)
                .addParams("type",type+"")
                .addParams("pageNum",String.valueOf(page))
                .addParams("pageSize",String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        //网络错误
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            DeviceInfoListBean deviceInfoListBean= new Gson().fromJson(response,DeviceInfoListBean.class);
                            // Posted without checking any status code; only a parse exception
                            // reaches httpShowError.
                            httpResponse.postValue(deviceInfoListBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

}
