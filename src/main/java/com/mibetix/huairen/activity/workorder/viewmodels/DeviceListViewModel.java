/*
 * Searches devices by name one page at a time. Each parsed DeviceListBean is posted to
 * httpResponse, or null to httpShowError on a network error or parse exception. page and pageSize
 * are fields read at call time, so the caller sets page before each call, while the name arrives
 * as an argument.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.DeviceListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DeviceListViewModel extends ViewModel {
    public MutableLiveData<DeviceListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    public int page=1;
    public int pageSize=12;
    //查询设备列表
    public void getDataList(String name) {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/device/info/deviceList")
                .addParams("deviceName",name)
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
                            DeviceListBean listBean= new Gson().fromJson(response,DeviceListBean.class);
                            // Posted without checking a status code; only an exception while
                            // parsing goes to httpShowError.
                            httpResponse.postValue(listBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

}
