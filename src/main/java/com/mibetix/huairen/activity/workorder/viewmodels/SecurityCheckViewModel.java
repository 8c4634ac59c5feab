/*
 * Requests one page of a remote list filtered by an area name, using the page and pageSize values
 * read when getDataList is called. The parsed bean goes to httpResponse, and a network or parse
 * failure posts null to httpShowError.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.ResidentialQuartersListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SecurityCheckViewModel extends ViewModel {

    public MutableLiveData<ResidentialQuartersListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    public int page = 1;
    public int pageSize = 12;

    /**
     * areaName is sent straight through as a form parameter, and the result arrives later on the
     * LiveData rather than as a return value.
     */
    public void getDataList(String areaName) {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/member/queryAreaUserAnjianList")
                .addParams("areaName", areaName)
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
                    // No status field is checked here, so a server-side error body still reaches
                    // httpResponse as a normal bean.
                    ResidentialQuartersListBean dataBean = new Gson().fromJson(response, ResidentialQuartersListBean.class);
                    httpResponse.postValue(dataBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    httpShowError.postValue(null);
                }
            }
        });
    }
}
