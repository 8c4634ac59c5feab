/*
 * Loads one page of survey tasks filtered by status. The caller sets page, type and pageSize, then
 * calls getDataList; the parsed reply is posted to httpResponse, and a network or parse failure
 * posts null to httpShowError.
 */
package com.mibetix.huairen.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.SurveyListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SurveyViewModel extends ViewModel {
    private Context context;
    public MutableLiveData<SurveyListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();


    public int page = 1;
    /**
     * Defaults to 1, so the first request filters on status "1".
     */
    public int type = 1;

    /**
     * Fixed page size sent as pageSize; page 2 therefore asks for items 13 to 24.
     */
    public int pageSize = 12;

    public void setContext(Context context) {
        this.context = context;
    }

    public void getDataList() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/kancha/kanchaList")
                .addParams("status", type + "")
                .addParams("pageNum", String.valueOf(page))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A null value marks a failure without a server message.
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Gson returns null for an empty body, posted unchanged; malformed
                            // JSON throws and is reported as a null error.
                            SurveyListBean surveyListBean = new Gson().fromJson(response, SurveyListBean.class);
                            httpResponse.postValue(surveyListBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
