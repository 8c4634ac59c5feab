/*
 * Gathers a device maintenance record. uploadFile sends the chosen files one at a time to the
 * common upload endpoint and collects each returned URL in the shared builder. Once the last file
 * succeeds, addHuiZhi posts the record with those URLs plus the title and description read from
 * the bound views. getDetail separately fetches one record by deviceMaintainId. Results reach the
 * screen only through the three LiveData fields: successes on their own field, failures on
 * uploadError with the server message, or null when the request or parsing failed.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityAddDeviceinfoBinding;
import com.mibetix.huairen.model.DeviceInfoDetailBean;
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

public class AddDeviceInfoViewModel extends ViewModel {

    /**
     * Set by initData. addHuiZhi reads the title and remarks views from it, so initData must run
     * before the last upload finishes.
     */
    public ActivityAddDeviceinfoBinding VB;
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<DeviceInfoDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    /**
     * deviceId and type are sent with the new record and deviceMaintainId with getDetail. Nothing
     * here assigns them beyond these defaults, so they must be set on the instance before the
     * matching request.
     */
    public String deviceId = "";
    public String deviceMaintainId = "";
    public int type = 1;

    public void initData(ActivityAddDeviceinfoBinding binding) {
        this.VB = binding;

    }


    /**
     * Comma-joined upload URLs for the current batch, built up across the chained callbacks and
     * read by addHuiZhi.
     */
    public StringBuilder builder = new StringBuilder();

    /**
     * position is the index to upload and must exist in the list, so an empty list throws before
     * any request is made. Call with 0 to start a batch.
     */
    public void uploadFile(List<FileListBean> selectList, int position) {
        File file = selectList.get(position).file;
        // Clearing only at the start of a batch lets the later recursive calls keep appending to
        // the same text.
        if (position == 0) {
            builder.setLength(0);
        }
        OkHttpUtils.post().url("http://203.0.113.1:8076/api/common/uploadOss")
                .addFile("file", file.getName(), file)
                .build().execute(new StringCallback() {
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
                        builder.append(bean.url).append(",") ;
                        // After the last file the trailing comma is cut, so URLs a and b give
                        // "a,b," and then "a,b" before the record is posted.
                        if (position == selectList.size() - 1) {
                            if (builder.length() > 0) {
                                builder.delete(builder.length() - 1, builder.length());
                            }
                            addHuiZhi() ;
                        } else {
                            // The next upload starts only from this success callback. Files
                            // therefore go strictly in order, and any failure stops the chain
                            // without posting the record.
                            uploadFile(selectList, position + 1);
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

    private void addHuiZhi() {
        OkHttpUtils.post().url("http://203.0.113.1:8076/api/device/info/addMaintain")
                .addParams("deviceId", deviceId)
                .addParams("type", type + "")
                .addParams("title", StringUtil.getTextView(VB.etName))
                .addParams("describes", StringUtil.getTextView(VB.editRemarks))
                .addParams("maintainPhoto", builder.toString())
                .build().execute(new StringCallback() {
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

    /**
     * Reads the record named by deviceMaintainId and posts its data part to detailBeanResponse. It
     * parses with Gson rather than QLParser, and a non-zero code posts the server message instead.
     */
    public void getDetail() {
        OkHttpUtils.post().url("http://203.0.113.1:8076/api/device/info/maintainDetail")
                .addParams("deviceMaintainId", deviceMaintainId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    DeviceInfoDetailBean bean = new Gson().fromJson(response, DeviceInfoDetailBean.class);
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
