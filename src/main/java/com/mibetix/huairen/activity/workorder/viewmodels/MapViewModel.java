/*
 * Finishes a patrol on the server and reports the outcome through two LiveData fields. endXunXian
 * sends the patrol log id, glNum, whenHours and the stored user id, then parses the reply with
 * QLParser into a BaseBean. Code 0 posts the bean to httpResponse, and any other code posts the
 * server's msg to httpError. initData stores a detail-screen binding and an id for callers to read
 * later.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.databinding.ActivityPendingDetailBinding;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;

public class MapViewModel extends ViewModel {

    public MutableLiveData<String> httpError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> httpResponse = new MutableLiveData<>();


    public ActivityPendingDetailBinding VB;
    /**
     * Set by initData and starts empty. endXunXian does not read it.
     */
    public String tsId = "";

    public StringBuilder builder = new StringBuilder();

    public MapViewModel() {
    }

    public void initData(ActivityPendingDetailBinding VB, String tsId){
        this.VB = VB;
        this.tsId = tsId;
    }

    /**
     * The tsId parameter shadows the field of the same name and is what is sent as xxLogId. The
     * field set by initData plays no part here.
     */
    public void endXunXian(String tsId, String glNum, String whenHours) {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/xunxian/finishXunxian")
                .addParams("xxLogId", tsId)
                .addParams("glNum", glNum)
                .addParams("whenHours",whenHours)
                .addParams("updateById",  SharedPreferUtil.getUserId(MyApplication.context))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Null marks a transport failure, as opposed to a server msg from a
                        // non-zero code.
                        httpError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Parsed with QLParser rather than Gson. Anything it throws on a bad
                            // body is caught below and reported as null.
                            BaseBean responseBean = QLParser.parse(response, BaseBean.class);
                            if (responseBean.code == 0) {
                                httpResponse.postValue(responseBean);
                            } else {
                                httpError.postValue(responseBean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpError.postValue(null);
                        }
                    }
                });
    }
}
