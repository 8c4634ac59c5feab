/*
 * Lists the entries tied to one check id for the current user and closes that check. getDataList
 * posts an empty status, jianchaId, the user id from SharedPreferUtil and paging values, then
 * hands the whole parsed reply to httpResponse. finish sends status "1" with jianchaId as the
 * record id to a separate edit endpoint. It posts the bean to uploadFileListResponse on a zero
 * code. Both calls report failures through httpShowError, with null when no server message is
 * available.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.DangerAssignedListBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;

public class InspectDangerListViewModel extends ViewModel {

    public MutableLiveData<DangerAssignedListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();

    public int page = 1;
    public int pageSize = 12;
    /**
     * Shared by both calls: a list filter in getDataList and the record id in finish, so it must
     * be set before either.
     */
    public String jianchaId = "";

    public void getDataList() {
        // The user id is read through SharedPreferUtil each time the request is built, not cached
        // in this class.
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/yinhuan/list")
                .addParams("status", "")
                .addParams("jianchaId", jianchaId)
                .addParams("userId", SharedPreferUtil.getUserId(MyApplication.context))
                .addParams("pageNum", page + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            DangerAssignedListBean bean = new Gson().fromJson(response, DangerAssignedListBean.class);
                            // No code check: non-zero replies still reach httpResponse, and
                            // observers must inspect the bean.
                            httpResponse.postValue(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

    /**
     * 结束处理
     */

    public void finish() {
        // Unlike the list call, this one checks code and sends the server's msg to httpShowError
        // when it is not zero.
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/securityRegularCheck/edit")
                .addParams("status", "1")
                .addParams("id", jianchaId)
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
