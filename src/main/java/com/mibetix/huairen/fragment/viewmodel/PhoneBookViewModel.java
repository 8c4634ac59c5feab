/*
 * Fetches the contact list filtered by a user name. getDataList sends only userName, with no
 * paging fields, and posts the parsed reply to httpResponse, or a null value to httpShowError when
 * the request or parsing fails.
 */
package com.mibetix.huairen.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.PhoneBookBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PhoneBookViewModel extends ViewModel {
    private Context context;
    public MutableLiveData<PhoneBookBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Each call sends one request with the given name; repeated calls may finish in any order, and
     * observers get whichever reply is posted last.
     */
    public void getDataList(String userName) {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/system/mailList")
                .addParams("userName", userName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A null error means no server message is available.
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Gson returns null for an empty body, and that null is posted to
                            // httpResponse.
                            PhoneBookBean phoneBookBean = new Gson().fromJson(response, PhoneBookBean.class);
                            httpResponse.postValue(phoneBookBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
