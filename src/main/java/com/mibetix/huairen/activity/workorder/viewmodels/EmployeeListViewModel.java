/*
 * Loads one page of members matching a user name. It hands the whole parsed reply to httpResponse,
 * or null to httpShowError when the request fails or the body can't be parsed. The server's code
 * is not checked here, so observers must inspect it in the bean.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.UserListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class EmployeeListViewModel extends ViewModel {
    public MutableLiveData<UserListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    /**
     * Read each time getDataList builds its request, so callers set page, starting at 1, before
     * asking for the next page; pageSize stays 12 unless changed.
     */
    public int page = 1;
    public int pageSize = 12;

    public void getDataList(String userName) {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/member/queryMemberListByUserId")
                .addParams("userName", userName)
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
                            UserListBean bean = new Gson().fromJson(response, UserListBean.class);
                            // Gson returns null for an empty body, so httpResponse can receive
                            // null without the catch running.
                            httpResponse.postValue(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

}
