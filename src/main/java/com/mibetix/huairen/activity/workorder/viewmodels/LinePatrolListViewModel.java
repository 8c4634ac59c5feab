/*
 * Fetches a page of patrol lines filtered by name and starts a patrol on a chosen line. Each
 * parsed reply is posted to LiveData that a screen observes. Both requests are asynchronous POSTs
 * whose callbacks use postValue, so observers get results on the main thread. Callers set page and
 * pageSize before calling getDataList. A network or parse failure posts null to httpShowError, so
 * that error carries no message.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.LinePatrolListBean;
import com.mibetix.huairen.model.StartXunXianBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LinePatrolListViewModel extends ViewModel {

    public MutableLiveData<LinePatrolListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<StartXunXianBean> startXunXianResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    /**
     * Starts at 1 and is never changed here. Callers advance it for the next page and reset it to
     * 1 to reload from the top.
     */
    public int page = 1;
    public int pageSize = 12;

    /**
     * The keyword goes out as xxName. The parsed reply is posted whole without checking its code
     * field, so a server-side error still arrives on httpResponse and the observer must inspect
     * it.
     */
    public void getDataList(String keyword) {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/xunxian/xunxianList")
                .addParams("xxName", keyword)
                .addParams("pageNum", String.valueOf(page))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Null is posted rather than the exception's message, so the observer only
                        // learns that a failure happened.
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // A malformed body makes Gson throw, which the catch below reports as
                            // null. An empty body gives a null bean, which is posted as is.
                            LinePatrolListBean responseBean = new Gson().fromJson(response, LinePatrolListBean.class);
                            httpResponse.postValue(responseBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }


    /**
     * Attaches the signed-in user's id and name, read from shared preferences through the
     * application context when the call is made. The reply is posted to startXunXianResponse
     * without checking its code.
     */
    public void startLine(String id, String name) {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/xunxian/startXunxian")
                .addParams("xxId", id)
                .addParams("xxName", name)
                .addParams("xxUserId",  SharedPreferUtil.getUserId(MyApplication.context))
                .addParams("xxUserName",  SharedPreferUtil.getName(MyApplication.context))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            StartXunXianBean responseBean = new Gson().fromJson(response, StartXunXianBean.class);
                            startXunXianResponse.postValue(responseBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
