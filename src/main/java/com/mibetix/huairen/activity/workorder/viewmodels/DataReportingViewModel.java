/*
 * Reads and edits monthly records selected by the month and qiType fields. getDetail fetches the
 * month summary, getDayDetail fetches that month's per-day entries, and delDayDetail removes one
 * entry by id. Each call posts its parsed bean to its own LiveData when the reply's code is 0.
 * Otherwise it posts to uploadError, with the server's msg for a non-zero code or null for a
 * network or parse failure. Both fields are read as each request is built, so callers set them
 * first.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityDataReportingBinding;
import com.mibetix.huairen.model.DataDayDateBean;
import com.mibetix.huairen.model.MonthDateBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;

public class DataReportingViewModel extends ViewModel {
    public ActivityDataReportingBinding VB;

    /**
     * Only keeps the binding; none of the requests here read from it.
     */
    public void initData(ActivityDataReportingBinding VB){
        this.VB = VB;
    }

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<MonthDateBean> detailBeanResponse = new MutableLiveData<>();
    public MutableLiveData<DataDayDateBean> dayResponse = new MutableLiveData<>();
    /**
     * Sent unchanged by both fetch requests; the empty default goes out if the caller never sets
     * it.
     */
    public String month = "";
    public String qiType = "";

    public void getDetail(){
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/dataRanqi/gainMonth")
                .addParams("month", month)
                .addParams("qiType",qiType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    MonthDateBean baseBean= new Gson().fromJson(response,MonthDateBean.class);
                    if (baseBean.code == 0){
                        // The whole bean is posted, not a data part, so observers read both code
                        // and payload from MonthDateBean.
                        detailBeanResponse.postValue(baseBean);
                    }else {
                        uploadError.postValue(baseBean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * Sends the same month and qiType as getDetail but delivers to dayResponse, so the two replies
     * never overwrite each other.
     */
    public void getDayDetail(){
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/dataRanqi/gainMonthDay")
                .addParams("month", month)
                .addParams("qiType",qiType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    DataDayDateBean baseBean= new Gson().fromJson(response,DataDayDateBean.class);
                    if (baseBean.code == 0){
                        dayResponse.postValue(baseBean);
                    }else {
                        uploadError.postValue(baseBean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * id goes out as the dqId parameter; on code 0 the reply BaseBean is posted to
     * uploadFileListResponse.
     */
    public void delDayDetail(String id){
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/dataRanqi/remove")
                .addParams("dqId", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseBean baseBean= new Gson().fromJson(response,BaseBean.class);
                    if (baseBean.code == 0){
                        uploadFileListResponse.postValue(baseBean);
                    }else {
                        uploadError.postValue(baseBean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }
}
