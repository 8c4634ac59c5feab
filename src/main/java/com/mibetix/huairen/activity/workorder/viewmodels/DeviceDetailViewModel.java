/*
 * Serves a device screen keyed by deviceId. getDetail fetches the device's details and posts the
 * whole EquipmentDetailBean. check sends deviceId with inspectId to a continue-check endpoint and
 * posts the reply BaseBean. Both report failures on uploadError, with the server's msg for a
 * non-zero code or null for network and parse errors. The two ids are public fields read when each
 * request is built, so set them beforehand.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityDeviceDetailBinding;
import com.mibetix.huairen.model.EquipmentDetailBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;

public class DeviceDetailViewModel extends ViewModel {
    public ActivityDeviceDetailBinding VB;

    /**
     * Only keeps the binding; neither request reads from it.
     */
    public void initData(ActivityDeviceDetailBinding VB){
        this.VB = VB;
    }

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<EquipmentDetailBean> detailBeanResponse = new MutableLiveData<>();
    public StringBuilder builder = new StringBuilder();
    public String deviceId="";
    public String inspectId="";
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
                    // Parsed with Gson, whereas check goes through QLParser; any exception while
                    // parsing is reported as null on uploadError.
                    EquipmentDetailBean baseBean= new Gson().fromJson(response,EquipmentDetailBean.class);
                    if (baseBean.code == 0){
                        detailBeanResponse.postValue(baseBean);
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

    /**
     * Both ids are sent even while still empty strings; on code 0 the reply goes to
     * uploadFileListResponse.
     */
    public void check() {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/device/deviceCompulsoryVerification/continueCheck")
                .addParams("deviceId", deviceId)
                .addParams("inspectId", inspectId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseBean baseBean= QLParser.parse(response,BaseBean.class);
                    if (baseBean.code == 0){
                        uploadFileListResponse.postValue(baseBean);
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
