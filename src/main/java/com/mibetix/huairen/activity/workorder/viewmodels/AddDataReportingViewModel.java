/*
 * Reports a gas data entry with quantities, unit price, amount and remarks read from VB, plus the
 * date and type held in fields. add creates a record, and modify sends the same fields with dqId
 * to a separate endpoint. getPrice fetches data for the current qiType. Creator id and name come
 * from stored user preferences, not from the screen, and every result reaches observers through
 * the LiveData fields. No files are involved.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.databinding.ActivityAddReportingBinding;
import com.mibetix.huairen.model.DeviceInfoDetailBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.model.DataBaseBean;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class AddDataReportingViewModel extends ViewModel {
    /**
     * Set to the server msg for a non-zero code, or to null when the request fails or the reply
     * cannot be parsed.
     */
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    /**
     * Receives the reply from both add and modify; it is published only when code is 0.
     */
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    /**
     * Published by getPrice with the whole parsed reply, not just its data part.
     */
    public MutableLiveData<DataBaseBean> priceResponse = new MutableLiveData<>();
    public MutableLiveData<DeviceInfoDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();


    /**
     * Assigned in initData and read on every add or modify for the five text fields, so initData
     * must come first.
     */
    public ActivityAddReportingBinding VB;

    /**
     * riqi and qiType are sent with add and modify exactly as the caller last set them; qiType
     * defaults to "0".
     */
    public String riqi = "";
    /**
     * Identifies the record in modify and is not sent by add.
     */
    public String dqId = "";
    public String qiType = "0";
    public int type = 0;

    public void initData(ActivityAddReportingBinding addRecordsBinding) {
        VB = addRecordsBinding;
    }


    /**
     * 添加
     */
    public void add() {
        // The amount is taken from the displayed total view rather than worked out here, so the
        // screen must fill it before submitting.
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/dataRanqi/addDataRanqi")
                .addParams("qiType", qiType)
                .addParams("riqi", riqi)
                .addParams("createById", SharedPreferUtil.getUserId(MyApplication.context))
                .addParams("createBy", SharedPreferUtil.getValue(MyApplication.context, "name"))
                .addParams("jinqiNum", StringUtil.getTextView(VB.etJinqi))
                .addParams("xiaoNum", StringUtil.getTextView(VB.etXiaoqi))
                .addParams("danjia", StringUtil.getTextView(VB.etDanjia))
                .addParams("xiaoshoue", StringUtil.getTextView(VB.tvJine))
                .addParams("remark", StringUtil.getTextView(VB.editRemarks))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseBean baseBean = QLParser.parse(response, BaseBean.class);
                    if (baseBean.code == 0) {
                        uploadFileListResponse.postValue(baseBean);
                    } else {
                        uploadError.postValue(baseBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * 修改
     */
    public void modify() {
        // Sends the same parameters as add plus dqId; creator id and name are read again from
        // preferences on each call.
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/dataRanqi/editSave")
                .addParams("dqId", dqId)
                .addParams("qiType", qiType)
                .addParams("riqi", riqi)
                .addParams("createById", SharedPreferUtil.getUserId(MyApplication.context))
                .addParams("createBy", SharedPreferUtil.getValue(MyApplication.context, "name"))
                .addParams("jinqiNum", StringUtil.getTextView(VB.etJinqi))
                .addParams("xiaoNum", StringUtil.getTextView(VB.etXiaoqi))
                .addParams("danjia", StringUtil.getTextView(VB.etDanjia))
                .addParams("xiaoshoue", StringUtil.getTextView(VB.tvJine))
                .addParams("remark", StringUtil.getTextView(VB.editRemarks))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseBean baseBean = QLParser.parse(response, BaseBean.class);
                    if (baseBean.code == 0) {
                        uploadFileListResponse.postValue(baseBean);
                    } else {
                        uploadError.postValue(baseBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * Fetches data for the current qiType, so the caller should call it again whenever qiType
     * changes.
     */
    public void getPrice() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/dataRanqi/gainPrice")
                .addParams("qiType", qiType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // Parsed into the data-carrying bean; a code of 0 publishes the whole bean to
                    // priceResponse, and any other code publishes its message.
                    DataBaseBean baseBean = QLParser.parse(response, DataBaseBean.class);
                    if (baseBean.code == 0) {
                        priceResponse.postValue(baseBean);
                    } else {
                        uploadError.postValue(baseBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }


}
