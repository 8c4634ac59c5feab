/*
 * Fetches the user's profile and exposes either its data part or an error. getData sends a POST
 * with no parameters, so the request itself names no user. A code of 0 posts the data to
 * detailBeanResponse. Any other code posts the msg to uploadError, and network or parse failures
 * post null there.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.UserInfoBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MineFragmentViewModel extends ViewModel {

    public MutableLiveData<String> uploadError = new MutableLiveData<>();

    public MutableLiveData<UserInfoBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    public MineFragmentViewModel() {
    }

    public void getData() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/system/queryUserInfo")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            UserInfoBean responseBean = new Gson().fromJson(response, UserInfoBean.class);
                            // Only code 0 counts as success. The outer bean is dropped once its
                            // data part is posted.
                            if (responseBean.code == 0) {
                                detailBeanResponse.postValue(responseBean.data);
                            } else {
                                uploadError.postValue(responseBean.msg);
                            }
                        } catch (Exception e) {
                            // A null bean from an empty body fails on the code read and also ends
                            // up here.
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }
}
