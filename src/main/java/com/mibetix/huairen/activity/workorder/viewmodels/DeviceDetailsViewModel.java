/*
 * Fetches one device's details for deviceId and posts only the bean's data part to
 * detailBeanResponse when the code is 0. Otherwise it posts to uploadError, with the server's msg
 * for a non-zero code or null for a network or parse failure. Set deviceId before calling
 * getDetail.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityRdeviceDetailsBinding;
import com.mibetix.huairen.model.DeviceDetailBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;

public class DeviceDetailsViewModel extends ViewModel {
    public ActivityRdeviceDetailsBinding VB;

    public void initData(ActivityRdeviceDetailsBinding VB){
        this.VB = VB;
    }

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    /**
     * Holds DeviceDetailBean.DataBean rather than the whole bean, so observers never see code or
     * msg on success.
     */
    public MutableLiveData<DeviceDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();
    public String deviceId="";
    public void getDetail(){
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/device/info/detail")
                .addParams("deviceId",deviceId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    DeviceDetailBean baseBean= new Gson().fromJson(response,DeviceDetailBean.class);
                    if (baseBean.code == 0){
                        // data is posted as Gson filled it; if the reply has no such field,
                        // observers receive null on this success LiveData.
                        detailBeanResponse.postValue(baseBean.data);
                    }else {
                        uploadError.postValue(baseBean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

}
