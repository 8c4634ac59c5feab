/*
 * Lists custody projects page by page, filtered by project name, and marks a single project as
 * finished. getDataList posts the whole parsed list bean without checking its code. finish checks
 * the code and posts the BaseBean on success. Both calls report transport and parse failures as
 * null on the shared httpShowError, and finish also posts the server message there on a non-zero
 * code.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.CustodyProjectListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;

public class CustodyProjectCustodyListViewModel extends ViewModel {

    public MutableLiveData<CustodyProjectListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    /**
     * Read by each getDataList call. The first page is 1, and a page holds 12 rows unless pageSize
     * is changed.
     */
    public int page = 1;
    public int pageSize = 12;


    /**
     * projectName is sent exactly as given, so the caller's value decides which projects come
     * back.
     */
    public void getDataList(String projectName) {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/custodyProject/custodyProjectList")
                .addParams("projectName", projectName)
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
                            // A response with any server code reaches httpResponse, so observers
                            // have to check the code themselves.
                            CustodyProjectListBean bean = new Gson().fromJson(response, CustodyProjectListBean.class);
                            httpResponse.postValue(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

    /**
     * id is sent as custodyProjectId. A successful finish is signalled through
     * uploadFileListResponse rather than httpResponse.
     */
    public void finish(String id) {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/custodyProject/updateProjectFinish")
                .addParams("custodyProjectId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            BaseBean bean = QLParser.parse(response, BaseBean.class);
                            if (bean.code == 0) {
                                uploadFileListResponse.postValue(bean);
                            } else {
                                httpShowError.postValue(bean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
