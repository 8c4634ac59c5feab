/*
 * Fetches the departments under parentId and posts the parsed DepartmentListBean to httpResponse,
 * or null to httpShowError on a network error or parse exception.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.DepartmentListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DepartmentListViewModel extends ViewModel {
    public MutableLiveData<DepartmentListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    /**
     * Read when getDataList builds its request, so set it beforehand; the empty default is sent as
     * it is.
     */
    public String parentId="";

    //查询部门列表
    public void getDataList() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/system/gainDeptList")
                .addParams("parentId",parentId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        //网络错误
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            DepartmentListBean listBean = new Gson().fromJson(response,DepartmentListBean.class);
                            // No status check happens here: any reply that parses is posted to
                            // httpResponse whatever it contains, and only exceptions reach
                            // httpShowError.
                            httpResponse.postValue(listBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
