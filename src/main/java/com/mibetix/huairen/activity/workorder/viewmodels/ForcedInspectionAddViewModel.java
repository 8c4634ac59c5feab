/*
 * Submits a new device check entry with its media, loads a device's check history and sends a
 * continued check. uploadFile walks the media list in order. It keeps entries without a real path
 * as their path string and uploads the others one by one, joining all resulting strings with
 * commas in builder. After the last item, submit posts that string along with six form fields read
 * from the binding. getDetail and check read deviceId and inspectId, which callers set beforehand.
 * submit and check both report success through uploadFileListResponse, and every failure goes to
 * uploadError.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityForcedInspectionAddBinding;
import com.mibetix.huairen.model.CheckListBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class ForcedInspectionAddViewModel extends ViewModel {
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<CheckListBean> detailBeanResponse = new MutableLiveData<>();
    public ActivityForcedInspectionAddBinding VB;
    /**
     * Comma-joined media references for the current submission; reset at position 0 and read by
     * submit, which sends whatever it holds at that moment.
     */
    public StringBuilder builder = new StringBuilder();
    public String deviceId = "";
    public String inspectId = "";

    public void initData(ActivityForcedInspectionAddBinding vb) {
        VB = vb;
    }

    /**
     * Start with position 0 on a non-empty list; type is handed unchanged to each recursive call.
     */
    public void uploadFile(ArrayList<LocalMedia> list, int position, int type) {
        if (position == 0) {
            builder.setLength(0);
        }
        // An item with no real path is not uploaded: its path is added as it is and the walk moves
        // on at once, without a network call.
        if (TextUtils.isEmpty(list.get(position).getRealPath())) {
            builder.append(list.get(position).getPath()).append(",");
            if (position == list.size() - 1) {
                //最后一个
                if (builder.length() > 0) {
                    // With items "a" and "b" both lacking a real path, builder goes "a," then
                    // "a,b,", and this trim leaves "a,b" for submit.
                    builder.delete(builder.length() - 1, builder.length());
                    submit();
                }
            } else {
                // For path-only items this recursion runs on the same call stack, since nothing
                // asynchronous lies between the steps.
                uploadFile(list, position + 1, type);
            }

            return;
        }

        // Items with a real path are uploaded from that file, and the returned url takes their
        // place in the joined string.
        File file = new File(list.get(position).getRealPath());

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
                                // Order is kept for mixed lists: a path-only "a" followed by an
                                // uploaded item returning "u" leaves builder at "a,u," before
                                // trimming.
                                builder.append(bean.url).append(",");

                                if (position == list.size() - 1) {
                                    //最后一个
                                    if (builder.length() > 0) {
                                        builder.delete(builder.length() - 1, builder.length());
                                        submit();
                                    }
                                } else {
                                    // The next item is handled only from this success callback, so
                                    // a failed upload stops the chain and submit never runs.
                                    uploadFile(list, position + 1, type);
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
     * Field values are read from the binding when the request is built, so initData must have run;
     * checkDate comes from tvTime and the other fields from text inputs.
     */
    public void submit() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/device/deviceCompulsoryVerification/add")
                .addParams("fileUrl", builder.toString())
                .addParams("deviceName", StringUtil.getTextView(VB.etName))
                .addParams("deviceNo", StringUtil.getTextView(VB.etNo))
                .addParams("checkCycle", StringUtil.getTextView(VB.etYear))
                .addParams("checkDate", StringUtil.getTextView(VB.tvTime))
                .addParams("warningTime", StringUtil.getTextView(VB.etDay))
                .addParams("remark", StringUtil.getTextView(VB.editRemarks))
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
                            // A zero code means the entry was accepted; any other code sends the
                            // server's msg to uploadError.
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
     * Posts deviceId and, on a zero code, publishes the whole history bean rather than only its
     * data.
     */
    public void getDetail() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/device/deviceCompulsoryVerification/selectDeviceCheckHistoryList")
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
                            CheckListBean bean = new Gson().fromJson(response, CheckListBean.class);
                            if (bean.code == 0) {
                                detailBeanResponse.postValue(bean);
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
     * Sends only deviceId and inspectId; its success lands in the same LiveData as submit, so
     * observers tell the two apart by which call they made.
     */
    public void check() {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/device/deviceCompulsoryVerification/continueCheck")
                .addParams("deviceId", deviceId)
                .addParams("inspectId", inspectId)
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
