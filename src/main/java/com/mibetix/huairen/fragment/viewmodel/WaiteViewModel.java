/*
 * Fetches one page of the to-do list by posting pageNum and pageSize to a fixed endpoint, then
 * parses the JSON reply with Gson and publishes it through LiveData. A caller sets page, and
 * optionally pageSize, before calling getDataList. A parsed reply goes to httpResponse whatever
 * its content. A network failure or a parse failure posts null to httpShowError, so observers
 * learn only that something failed, not why.
 */
package com.mibetix.huairen.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.WaitListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WaiteViewModel extends ViewModel{
    public MutableLiveData<WaitListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    public void setContext(Context context) {
        this.context = context;
    }

    private Context context;
    /**
     * One-based page index, read each time getDataList builds a request; callers advance or reset
     * it themselves.
     */
    public int page = 1;
    public int pageSize = 12;

    public void getDataList() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/system/todoList")
                .addParams("pageNum", page + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // postValue can be called from any thread, and null means there is no
                        // message to show.
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            WaitListBean data = new Gson().fromJson(response, WaitListBean.class);
                            httpResponse.postValue(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });

    }
}
