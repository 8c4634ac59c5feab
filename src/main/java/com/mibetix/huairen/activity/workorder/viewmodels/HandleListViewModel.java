/*
 * Fetches one page of users filtered by name. It posts the parsed reply to httpResponse, or null
 * to httpShowError on a failed request or unreadable body. No code check happens, so the bean
 * reaches observers as the server sent it.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.HandleUserListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HandleListViewModel extends ViewModel {
    public MutableLiveData<HandleUserListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    /**
     * Read at request time; callers set page, which starts at 1, before calling again for the next
     * page of pageSize entries.
     */
    public int page = 1;
    public int pageSize = 12;

    /**
     * The code argument is sent as userName.
     */
    public void getDataList(String code) {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/user/handleUserList")
                .addParams("userName", code)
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
                            HandleUserListBean bean = new Gson().fromJson(response, HandleUserListBean.class);
                            // Gson returns null for an empty body, so httpResponse can receive
                            // null without reaching the catch.
                            httpResponse.postValue(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

}
