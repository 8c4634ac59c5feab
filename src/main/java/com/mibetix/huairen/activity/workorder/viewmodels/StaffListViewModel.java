/*
 * Loads a staff list for the department held in deptId by form POST. It posts the Gson-parsed bean
 * to httpResponse, or null to httpShowError on a network or parse failure.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.StaffListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class StaffListViewModel extends ViewModel {

    public MutableLiveData<StaffListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    /**
     * Read when getDataList builds the request, so set it before each call.
     */
    public String deptId = "";

    public void getDataList() {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/system/gainUserList")
                .addParams("deptId", deptId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                httpShowError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // The bean is posted without checking any status code, and an empty body
                    // yields null.
                    StaffListBean dataBean = new Gson().fromJson(response, StaffListBean.class);
                    httpResponse.postValue(dataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    httpShowError.postValue(null);
                }
            }
        });
    }
}
