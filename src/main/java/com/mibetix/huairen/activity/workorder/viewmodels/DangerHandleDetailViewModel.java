/*
 * Loads one danger record's details by yhId and submits a status for it. initData must be called
 * first, because it stores the binding and sets yhId, which both requests send. The success of
 * submit and the details from getDetail arrive on separate LiveData fields. Every failure lands on
 * uploadError, carrying the server message or null.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityDangerHandleDetailBinding;
import com.mibetix.huairen.model.DangerAssignedDetailBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;

public class DangerHandleDetailViewModel extends ViewModel {
    public ActivityDangerHandleDetailBinding VB;

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<DangerAssignedDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    /**
     * Stays an empty string until initData runs. Both requests send whatever value it holds at
     * call time.
     */
    public String yhId = "";

    public StringBuilder builder_qian = new StringBuilder();

    public void initData(ActivityDangerHandleDetailBinding bind, String id) {
        VB = bind;
        yhId = id;
    }

    /**
     * status is sent to the server unchanged as a string. On success the BaseBean is posted to
     * uploadFileListResponse.
     */
    public void submit(String status) {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/yinhuan/yanshou")
                .addParams("yhId", yhId)
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);

                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // QLParser yields a BaseBean carrying only code and msg. A parse
                            // failure lands in the catch and is reported as null.
                            BaseBean bean = QLParser.parse(response, BaseBean.class);
                            if (bean.code == 0) {
                                uploadFileListResponse.postValue(bean);
                            } else {
                                uploadError.postValue(bean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }

    public void getDetail() {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/yinhuan/gainDetail")
                .addParams("yhId", yhId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);

                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Parsed with Gson into the detail bean. On code 0 only its data field
                            // is published.
                            DangerAssignedDetailBean bean = new Gson().fromJson(response, DangerAssignedDetailBean.class);
                            if (bean.code == 0) {
                                detailBeanResponse.postValue(bean.data);
                            } else {
                                uploadError.postValue(bean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }
}
