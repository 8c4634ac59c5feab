/*
 * Drives a safety-check record: it loads a check's detail and hazard list, then uploads photos one
 * at a time and submits the record with their URLs. uploadFile works as a chain. Each successful
 * upload appends the returned URL to builder or builder_user by file type, then calls itself for
 * the next index. After the last file it trims the trailing commas and calls submit. Both builders
 * are shared state, cleared only when a chain starts at index 0. Every failure posts to
 * uploadError: null for network or parse errors, otherwise the server msg.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.AnJianProblemListBean;
import com.mibetix.huairen.model.CheckDetailBean;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.ResidentCheckBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class NormalCheckViewModel extends ViewModel {

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();

    public MutableLiveData<CheckDetailBean.DataBean> detailResponse = new MutableLiveData<>();

    public MutableLiveData<List<AnJianProblemListBean.DataBean>> problemBeanResponse = new MutableLiveData<>();
    /**
     * Check id sent by getDetail. It starts empty, so it must be set before that call.
     */
    public String ajId = "";

    //拍照要上传的所有图片url
    public StringBuilder builder = new StringBuilder();
    //住户安检要提交的实体
    public ResidentCheckBean submitBean = new ResidentCheckBean();

    /**
     * Holds the comma-joined URLs of files with type 1, submitted as yhImg. builder holds every
     * other type and becomes fileUrl.
     */
    public StringBuilder builder_user = new StringBuilder();

    public NormalCheckViewModel() {
    }

    /**
     * Success posts only the detail's data part to detailResponse.
     */
    public void getDetail() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/anjian/queryAnjianDetail")
                .addParams("ajId", ajId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            CheckDetailBean responseBean = new Gson().fromJson(response, CheckDetailBean.class);
                            if (responseBean.code == 0) {
                                detailResponse.postValue(responseBean.data);
                            } else {
                                uploadError.postValue(responseBean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }


    /**
     * Uploads the file at position, and on success moves on to position + 1. Starting at 0
     * processes the whole list in order, one request at a time. The list must not be empty:
     * list.get throws before any request. A failure at any step stops the chain without calling
     * submit.
     */
    public void uploadFile(List<FileListBean> list, int position) {
        File file = list.get(position).file;
        int type = list.get(position).type;
        // Clearing only at the first file keeps the URLs from earlier steps of the same chain
        // while dropping those left by a previous run.
        if (position == 0) {
            builder.setLength(0);
            builder_user.setLength(0);
        }
        OkHttpUtils.post()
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
                            UploadImageBean responseBean = QLParser.parse(response, UploadImageBean.class);
                            // code is read through intValue, so a reply without a code throws here
                            // and the catch reports null.
                            if (responseBean.code.intValue() == 0) {
                                // For example, types 0, 1, 0 with returned URLs a, b, c leave
                                // builder as "a,c," and builder_user as "b," before trimming.
                                if(type == 1){
                                    builder_user.append(responseBean.url).append(",");
                                }else{
                                    builder.append(responseBean.url).append(",");
                                }
                                // After the last file, each non-empty builder loses its final
                                // comma, giving "a,c" and "b". builder_user stays empty when no
                                // file had type 1.
                                if (position == list.size() - 1) {
                                    //清掉最后的逗号
                                    if (builder.length() > 0)
                                        builder.delete(builder.length() - 1, builder.length());
                                    if(builder_user.length() > 0) {
                                        builder_user.delete(builder_user.length() - 1, builder_user.length());
                                    }

                                    submit();
                                } else {
                                    // The next upload starts only from this callback, so one chain
                                    // never has two uploads in flight.
                                    uploadFile(list, position + 1);
                                }
                            } else {
                                uploadError.postValue(responseBean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }

    private void submit() {
        // If every uploaded file had type 1, builder is empty and submission stops with a short
        // toast. Nothing is posted to uploadError in that case.
        if (StringUtil.isEmpty(builder.toString())) {
            CommonUtil.showShortToast(MyApplication.context, "请上传照片");
            return;
        }
        // Only type and the two URL fields are set here. Every other field of submitBean is
        // whatever was put there before this call.
        submitBean.type = "1";
        submitBean.fileUrl = builder.toString();
        submitBean.yhImg = builder_user.toString();

        // Sent as a raw JSON body built from the whole bean, unlike the form-parameter requests
        // elsewhere in this class.
        OkHttpUtils.postString()
                .url("http://203.0.113.10:8076/api/anjian/add")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(JSON.toJSONString(submitBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            BaseBean responseBean = QLParser.parse(response, BaseBean.class);
                            if (responseBean.code == 0) {
                                // This post marks the successful end of the whole
                                // upload-and-submit chain.
                                uploadFileListResponse.postValue(responseBean);
                            } else {
                                uploadError.postValue(responseBean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }

    /**
     * Sends userType and, on code 0, posts the hazard list to problemBeanResponse.
     */
    public void getProblem(String userType) {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/anjian/queryPotentialSafetyHazard")
                .addParams("userType",userType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            AnJianProblemListBean responseBean = new Gson().fromJson(response, AnJianProblemListBean.class);
                            if (responseBean.code == 0) {
                                problemBeanResponse.postValue(responseBean.data);
                            } else {
                                uploadError.postValue(responseBean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }
}
