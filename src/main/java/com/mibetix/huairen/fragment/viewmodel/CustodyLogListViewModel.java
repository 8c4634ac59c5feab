/*
 * Serves a custody project's log list and marks single logs finished. getDataList pages the logs
 * of the project in custodyProjectId, filtered by type, and posts the parsed list to httpResponse.
 * finish sends one log id and posts the server's reply to uploadFileListResponse only when its
 * code is 0. Both calls report failures on the shared httpShowError, null for network or parse
 * errors and the server message for a rejected finish, so an observer cannot tell which call
 * failed from this LiveData alone.
 */
package com.mibetix.huairen.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.CustodyLogListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;

public class CustodyLogListViewModel extends ViewModel {
    private Context context;
    public MutableLiveData<CustodyLogListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();
    /**
     * Receives the reply of a successful finish call, not of the list request.
     */
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();


    public int page = 1;
    public int type = 0;
    public int pageSize = 12;

    /**
     * Empty by default, so it has to be set to a project id before getDataList or the request
     * carries an empty id.
     */
    public String custodyProjectId = "";

    public void setContext(Context context) {
        this.context = context;
    }

    public void getDataList() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/custodyProject/logList")
                .addParams("custodyProjectId", custodyProjectId)
                .addParams("status", type + "")
                .addParams("pageNum", String.valueOf(page))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A null value marks a failure that came with no server message.
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // An empty body yields a null bean from Gson, posted to httpResponse
                            // unchanged.
                            CustodyLogListBean custodyLogListBean = new Gson().fromJson(response, CustodyLogListBean.class);
                            httpResponse.postValue(custodyLogListBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

    public void finish(String custodyLogId) {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/custodyProject/updateLogFinish")
                .addParams("custodyLogId", custodyLogId)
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
                            // Only code 0 counts as success; any other code forwards the server's
                            // msg text as the error.
                            if (baseBean.code == 0) {
                                uploadFileListResponse.postValue(baseBean);
                            }
                            else {
                                httpShowError.postValue(baseBean.msg);
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or from reading the parsed bean lands
                            // here and is reported as a null error.
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
