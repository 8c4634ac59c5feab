/*
 * Lists hazard items and submits one of them. getDataList pages the same endpoint
 * DangerAnjiAssignedViewModel uses, but with an empty status and no user id, and posts the parsed
 * list to httpResponse. submit sends one item id with status "0" and posts the reply to
 * httpShowSuccess when its code is 0. Both calls share httpShowError: null for network or parse
 * errors, the server's message when submit is rejected.
 */
package com.mibetix.huairen.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.DangerAssignedListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;

public class DangerConfirmViewModel extends ViewModel {
    private Context context;
    public MutableLiveData<DangerAssignedListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();
    /**
     * Fires only for a submit reply whose code is 0.
     */
    public MutableLiveData<BaseBean> httpShowSuccess = new MutableLiveData<>();


    /**
     * Sent as pageNum with pageSize 12; the caller moves it forward for later pages.
     */
    public int page = 1;

    public int pageSize = 12;

    public void setContext(Context context) {
        this.context = context;
    }

    public void getDataList() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/yinhuan/list")
                .addParams("status", "")
                .addParams("pageNum", String.valueOf(page))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            DangerAssignedListBean dangerBean = new Gson().fromJson(response, DangerAssignedListBean.class);
                            httpResponse.postValue(dangerBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

    /**
     * id goes out as yhId; the status value is fixed at "0" for every submit.
     */
    public void submit(String id) {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/yinhuan/tijiaoanji")
                .addParams("yhId", id)
                .addParams("status", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            BaseBean baseBean = QLParser.parse(response, BaseBean.class);
                            // Code 0 is the only success value; any other code posts the server's
                            // msg instead.
                            if (baseBean.code == 0) {
                                httpShowSuccess.postValue(baseBean);
                            }
                            else {
                                httpShowError.postValue(baseBean.msg);
                            }
                        } catch (Exception e) {
                            // Parse failures and errors while reading the parsed bean are reported
                            // as a null error.
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
