/*
 * Loads the current inspection detail and posts a clock submission, each with a parameter-free
 * request. getDataList posts the parsed detail to httpResponse, and startLine posts the parsed
 * reply to startXunXianResponse. Neither checks the reply's code, so observers must read it from
 * the bean. Network failures and unparsable bodies in either call post null to the shared
 * httpShowError, so observers cannot tell from that value which call failed.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.InspectionBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;

public class InspectionViewModel extends ViewModel {
    public MutableLiveData<InspectionBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<BaseBean> startXunXianResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    public void getDataList() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/xunjian/qiandao/inspectionDetail")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            InspectionBean bean = new Gson().fromJson(response, InspectionBean.class);
                            // Gson returns null for an empty body, so httpResponse may receive
                            // null without the catch running.
                            httpResponse.postValue(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

    public void startLine() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/xunjian/qiandao/submitClock")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Parsed with Gson rather than QLParser, which the other classes use
                            // for BaseBean replies, and posted whatever its code.
                            BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                            startXunXianResponse.postValue(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
