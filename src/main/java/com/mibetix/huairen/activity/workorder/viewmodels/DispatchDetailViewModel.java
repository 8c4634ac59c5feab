/*
 * Fetches one dispatch record's detail from the server and reports the outcome through two
 * LiveData fields. getDetail posts duId. On a zero code it pushes the record's data into
 * detailBeanResponse. Any other code sends the server's msg to uploadError, and a network failure
 * or unparsable body sends null there instead. duId must be set before getDetail is called, since
 * it is read only when the request is built.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityDispatchDetailBinding;
import com.mibetix.huairen.model.DispatchDetailBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DispatchDetailViewModel extends ViewModel {

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<DispatchDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();
    public ActivityDispatchDetailBinding VB;

    public String yhId = "";
    public StringBuilder departId = new StringBuilder();
    public String ddType = "";
    public String duId = "";
    public StringBuilder builder = new StringBuilder();

    /**
     * Keeps a reference to the screen's binding so code holding this view model can reach the
     * views.
     */
    public void initData(ActivityDispatchDetailBinding vb) {
        VB = vb;
    }

    public void getDetail() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/diaoduling/gainDetail")
                .addParams("duId", duId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Null marks a failure with no server text, unlike the msg sent for a
                        // non-zero code.
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            DispatchDetailBean bean = new Gson().fromJson(response, DispatchDetailBean.class);
                            // Gson returns null for an empty body, so reading code here then
                            // throws and the catch reports null to uploadError.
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
