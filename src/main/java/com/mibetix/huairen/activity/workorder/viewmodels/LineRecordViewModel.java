/*
 * Loads the current user's patrol record detail and splits the reply into success data or an error
 * message. getDetail sends the stored user id and parses the JSON reply. Only when code is 0 does
 * it post the data part to detailBeanResponse; any other code posts the server's msg to
 * uploadError. Network and parse failures post null to uploadError.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.LineRecordDetailBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LineRecordViewModel extends ViewModel {

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public StringBuilder builder = new StringBuilder();

    public MutableLiveData<LineRecordDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    public LineRecordViewModel() {
    }

    public void getDetail() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/xunxian/gainXunxianData")
                .addParams("userId", SharedPreferUtil.getUserId(MyApplication.context))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            LineRecordDetailBean responseBean = new Gson().fromJson(response, LineRecordDetailBean.class);
                            // Code 0 is the only success case. For example, a reply with code 500
                            // and a msg sends that msg to uploadError instead of any data.
                            if (responseBean.code == 0) {
                                detailBeanResponse.postValue(responseBean.data);
                            } else {
                                uploadError.postValue(responseBean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Catches malformed JSON and also a null bean from an empty body,
                            // because reading code on a null bean throws.
                            uploadError.postValue(null);
                        }
                    }
                });
    }
}
