/*
 * Loads a device's details and sends a continued-check record with text and photos. getDetail
 * posts deviceId and publishes the record's data or an error message. uploadFile uploads the files
 * one at a time, each upload starting only after the previous one succeeds, and collects the
 * returned URLs in builder_qian. After the last upload, addHuiZhi posts inspectId, the typed
 * content and the joined URLs. A failure anywhere in the chain goes to uploadError and stops it,
 * so no later file is sent and no record is posted.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.FragmentEquipmentBasicBinding;
import com.mibetix.huairen.model.EquipmentDetailBean;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class EquipmentDetailViewModel extends ViewModel {

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<EquipmentDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();
    /**
     * Comma-joined upload URLs for the current chain; cleared when a chain starts at position 0
     * and read by addHuiZhi.
     */
    public StringBuilder builder_qian = new StringBuilder();
    public String deviceId = "";
    public String inspectId = "";

    public FragmentEquipmentBasicBinding VB;

    public void initData(FragmentEquipmentBasicBinding vb) {
        VB = vb;
    }

    public void getDetail() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/device/info/detail")
                .addParams("deviceId", deviceId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            EquipmentDetailBean bean = new Gson().fromJson(response, EquipmentDetailBean.class);
                            // A zero code means success; otherwise the server's msg goes to
                            // uploadError, and a null or unparsable body reaches uploadError as
                            // null through the catch.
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

    /**
     * Call with position 0 to start; the list must hold at least one item and each item's file
     * must be non-null, since its name is read before the request is sent.
     */
    public void uploadFile(List<FileListBean> list, int position) {
        File file = list.get(position).file;
        // Only the first step clears the buffer, so each recursive call keeps what earlier uploads
        // appended.
        if (position == 0) {
            builder_qian.setLength(0);
        }

        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/common/uploadOss")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            UploadImageBean bean = QLParser.parse(response, UploadImageBean.class);
                            if (bean.code == 0) {
                                // For three files the buffer grows to "u1," then "u1,u2," then
                                // "u1,u2,u3,".
                                builder_qian.append(bean.url).append(",");

                                if (position == list.size() - 1) {
                                    //最后一个
                                    if (builder_qian.length() > 0) {
                                        // Drops the trailing comma, turning "u1,u2,u3," into
                                        // "u1,u2,u3" before the record is sent.
                                        builder_qian.delete(builder_qian.length() - 1, builder_qian.length());
                                    }
                                    addHuiZhi();
                                } else {
                                    // The next upload starts from this success callback, so
                                    // uploads run strictly in list order.
                                    uploadFile(list, position + 1);
                                }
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

    /**
     * Reads VB.editContent, so initData must have run before the last upload finishes; success
     * posts the server bean to uploadFileListResponse.
     */
    private void addHuiZhi() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/device/deviceCompulsoryVerification/continueCheck")
                .addParams("inspectId", inspectId)
                .addParams("checkContent", StringUtil.getTextView(VB.editContent))
                .addParams("checkPhoto", builder_qian.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            BaseBean bean = QLParser.parse(response, BaseBean.class);
                            if (bean.code == 0) {
                                uploadFileListResponse.postValue(bean);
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
