/*
 * Fetches one page of check history for userId. It posts the parsed bean to httpResponse, or null
 * to httpShowError on a network or parse failure. The server's code is not checked here and is
 * left for observers to read from the bean.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.HistoryCheckListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;

public class HistoryCheckListViewModel extends ViewModel {
    public MutableLiveData<HistoryCheckListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> httpBaseResponse = new MutableLiveData<>();

    /**
     * page and pageSize are read when the request is built, so the caller updates page, starting
     * from 1, between calls.
     */
    public int page = 1;
    public int pageSize = 12;
    /**
     * Sent as the userId filter; callers set it before getDataList, since the request reads it
     * only at build time.
     */
    public String userId = "";

    public void getDataList() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/anjian/selectAnjianHistoryList")
                .addParams("userId", userId)
                .addParams("pageNum", page + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            HistoryCheckListBean bean = new Gson().fromJson(response, HistoryCheckListBean.class);
                            // Gson returns null for an empty body, so httpResponse may get null
                            // without the catch running.
                            httpResponse.postValue(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

}
