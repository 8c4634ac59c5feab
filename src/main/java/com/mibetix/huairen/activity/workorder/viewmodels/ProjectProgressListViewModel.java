/*
 * Requests one page of the project progress list, filtered by project name, and hands the parsed
 * result to the screen through httpResponse; network and parse failures post null to
 * httpShowError.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.ProjectProgressListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ProjectProgressListViewModel extends ViewModel {

    public MutableLiveData<ProjectProgressListBean> httpResponse = new MutableLiveData<>();      //项目列表响应数据
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();                                          //请求异常统一处理
    /**
     * Sent as pageNum. getDataList only reads it, so the caller advances or resets it.
     */
    public int page = 1;
    public int pageSize = 12;

    /**
     * 获取列表
     * @param projectName 项目名称
     */
    public void getDataList( String projectName){
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/jindu/xmList")
                .addParams("xmName",projectName)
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
                            ProjectProgressListBean bean = new Gson().fromJson(response,ProjectProgressListBean.class);
                            // The bean is posted whatever its code, so observers must check that
                            // code themselves.
                            httpResponse.postValue(bean);
                        }catch (Exception e){
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
