/*
 * Loads one page of seal approvals for the signed-in user. It posts the parsed reply to
 * httpResponse without checking its code, or null to httpShowError on a network or parse failure.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.OfficiaSealApprovalListBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OfficialSealApprovalListViewModel extends ViewModel {

    public MutableLiveData<OfficiaSealApprovalListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    /**
     * Sent as pageNum and starts at 1. Only callers change it: they advance it to fetch the next
     * rows and reset it to 1 to refresh.
     */
    public int page = 1;
    public int pageSize = 12;

    /**
     * The user id is read from shared preferences through the application context at call time.
     * The list therefore follows whoever is signed in when the call is made.
     */
    public void getDataList(String keyword) {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/gaizhang/approveList")
                .addParams("userId",  SharedPreferUtil.getUserId(MyApplication.context))
                .addParams("pageNum", String.valueOf(page))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Posting null lets the observer react to the failure, though without a
                        // message.
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // An empty body yields a null bean that is still posted. A malformed
                            // one throws into the catch below.
                            OfficiaSealApprovalListBean responseBean = new Gson().fromJson(response, OfficiaSealApprovalListBean.class);
                            httpResponse.postValue(responseBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
