/*
 * Fetches one page of a remote list by form POST and publishes the parsed bean, or a failure,
 * through two LiveData fields that a screen observes. The page and pageSize fields are read at
 * call time, so a caller sets them before calling getDataList.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.RosteringListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RosteringListViewModel extends ViewModel {

    public MutableLiveData<RosteringListBean> httpResponse = new MutableLiveData<>();
    /**
     * Receives only null, so any emission means that either the request or the Gson parse failed.
     */
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    public int page = 1;
    public int pageSize = 12;

    public void getDataList() {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/xunjian/paibanLog/list")
                .addParams("pageNum", String.valueOf(page))
                .addParams("pageSize", String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                httpShowError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // Gson returns null for an empty body, and that null is then posted as the
                    // response.
                    RosteringListBean dataBean = new Gson().fromJson(response, RosteringListBean.class);
                    httpResponse.postValue(dataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    httpShowError.postValue(null);
                }
            }
        });
    }
}
