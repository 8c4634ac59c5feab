/*
 * Loads the app menu for the stored user by posting the saved user id to a fixed endpoint and
 * parsing the reply into UserPermissionListBean. Unlike the to-do view model, it checks the
 * reply's code. Only code 0 reaches httpResponse. Any other code sends the server's msg to
 * httpShowError, and network or parse failures send null there.
 */
package com.mibetix.huairen.fragment.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.UserPermissionListBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WorkbenchViewModel extends ViewModel {
    public MutableLiveData<UserPermissionListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    public void getDataList() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/system/menuAPP")
                .addParams("userId", SharedPreferUtil.getUserId(MyApplication.context))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            UserPermissionListBean bean = new Gson().fromJson(response, UserPermissionListBean.class);
                            // Gson returns null for an empty body, so bean.code would throw here;
                            // the catch below turns that into a null error.
                            if (bean.code == 0) {
                                httpResponse.postValue(bean);
                            } else {
                                httpShowError.postValue(bean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });

    }
}
