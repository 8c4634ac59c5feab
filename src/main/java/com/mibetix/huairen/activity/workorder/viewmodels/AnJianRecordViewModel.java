/*
 * Fetches one year's statistics list and publishes the parsed data field through
 * detailBeanResponse, or an error through uploadError. The year is sent as a form parameter
 * exactly as given. Nothing is cached, so each call issues a new request.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.AnJianRecordListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AnJianRecordViewModel extends ViewModel {

    public MutableLiveData<String> uploadError = new MutableLiveData<>();

    public StringBuilder builder = new StringBuilder();
    public MutableLiveData<AnJianRecordListBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    public void getDetail(String year) {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/anjian/anjianStatisticsList")
                .addParams("year", year)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // A malformed body throws inside fromJson. It is then reported as a
                            // null error rather than escaping the callback.
                            AnJianRecordListBean bean = new Gson().fromJson(response, AnJianRecordListBean.class);
                            // Only code 0 publishes data, and observers receive bean.data rather
                            // than the whole response.
                            if (bean.code == 0) {
                                detailBeanResponse.postValue(bean.data);
                            } else {
                                uploadError.postValue(bean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }
}
