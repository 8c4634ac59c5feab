/*
 * Loads pages of a member list filtered by area, user class and name, and creates a new record for
 * a single member by posting a JSON body. The caller sets page, areaId and userClassify before
 * each list request, which only reads them. List results are posted whole; the create call posts
 * its bean only on a zero code and otherwise sends the server message. Network and parse failures
 * post null to httpShowError.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.ResidentListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.QLParser;

public class ResidentListViewModel extends ViewModel {
    public MutableLiveData<ResidentListBean> httpResponse = new MutableLiveData<>();      //列表响应数据
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();                                          //请求异常统一处理
    public MutableLiveData<BaseBean> httpBaseResponse = new MutableLiveData<>();      //新增安检响应数据

    /**
     * Sent as pageNum; the caller manages paging, because getDataList never changes it.
     */
    public int page = 1;
    public int pageSize = 12;
    public String areaId = "";
    public String userClassify = "";
    /**
     * 获取列表
     * @param userName 用户名
     */
    public void getDataList(String userName){
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/member/queryUncheckedMemberList")
                .addParams("areaId",areaId)
                .addParams("userClassify", userClassify)
                .addParams("userName", userName)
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
                            ResidentListBean bean = new Gson().fromJson(response,ResidentListBean.class);
                            // Posted whatever its code, so observers must check the code before
                            // using the list.
                            httpResponse.postValue(bean);
                        }catch (Exception e){
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }

    /**
     * 新增安检记录
     */
    public void buYu(String id){
        // The body is a JSON object with memberId set to the given id and type set to "0".
        Map<String, String> temTypeMap = new HashMap<>();
        temTypeMap.put("memberId", id);
        temTypeMap.put("type", "0");
        // This request sends a JSON string with a JSON media type, while getDataList sends form
        // parameters.
        OkHttpUtils.postString()
                .url("http://203.0.113.1:8076/api/anjian/add")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(JSON.toJSONString(temTypeMap))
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
                            if (bean.code == 0){
                                httpBaseResponse.postValue(bean);
                            }else{
                                // A non-zero code sends the server's message through the same
                                // error LiveData used by the list request.
                                httpShowError.postValue(bean.msg);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
