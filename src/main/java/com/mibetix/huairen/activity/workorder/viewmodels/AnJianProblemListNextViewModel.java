/*
 * Uploads a list of files one at a time and then sends a single JSON record built from the URLs
 * they return. uploadFile calls itself from its own success callback, so the requests never
 * overlap. Each successful response appends the returned URL to one of two shared builders, chosen
 * by the file's type, and then starts the next index. After the last file, submit fills submitBean
 * and posts it. Results and failures reach observers only through uploadFileListResponse and
 * uploadError.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.AnJianProblemListBean;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.ResidentCheckBean;
import com.mibetix.huairen.model.UploadImageBean;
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

public class AnJianProblemListNextViewModel extends ViewModel {

    /**
     * Receives the server's msg when the code is non-zero. It receives null when the request
     * failed or the response could not be parsed.
     */
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<List<AnJianProblemListBean.DataBean>> problemBeanResponse = new MutableLiveData<>();
    
    /**
     * Holds the comma-joined URLs of files whose type is not 1 and becomes submitBean.fileUrl.
     * builder_user collects the type 1 files and becomes submitBean.yhImg.
     */
    public StringBuilder builder = new StringBuilder();
    public StringBuilder builder_user = new StringBuilder();

    /**
     * Request body for the record. Fields that submit does not set keep whatever the caller
     * assigned before the upload chain started.
     */
    public ResidentCheckBean submitBean = new ResidentCheckBean();

    /**
     * The list must be non-empty and the first call must use position 0. Index 0 is what clears
     * both builders, so starting elsewhere would append to URLs left over from an earlier run.
     */
    public void uploadFile(List<FileListBean> data, int position) {
        File file = data.get(position).file;
        final int type = data.get(position).type;
        // Clearing only at the first index lets each recursive call keep appending to the same
        // builders across the chain.
        if (position == 0) {
            builder.setLength(0);
            builder_user.setLength(0);
        }

        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/common/uploadOss")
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

                            // Example: files of types 1, 0, 0 give builder_user "u1," and builder
                            // "u2,u3,". At the last index the trailing commas are cut, leaving
                            // "u1" and "u2,u3".
                            if (bean.code == 0) {
                                if (type == 1) {
                                    builder_user.append(bean.url).append(",");
                                } else {
                                    builder.append(bean.url).append(",");
                                }
                                // Only the last file's success triggers submit. Any failure posts
                                // an error and ends the chain, so later files are not uploaded.
                                if (position == data.size() - 1) {
                                    if (builder.length() > 0) {
                                        builder.delete(builder.length() - 1, builder.length());
                                    }
                                    if (builder_user.length() > 0) {
                                        builder_user.delete(builder_user.length() - 1, builder_user.length());
                                    }
                                    submit();
                                } else {
                                    uploadFile(data, position + 1);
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
     * If no URL was collected for a file whose type is not 1, only a toast is shown and neither
     * LiveData receives a value.
     */
    private void submit() {
        if (StringUtil.isEmpty(builder.toString())) {
            CommonUtil.showShortToast(MyApplication.context, "请上传照片");
            return;
        }

        // type is fixed to "1", and both URL strings overwrite any earlier values before the bean
        // is serialised with JSON.toJSONString.
        submitBean.type = "1";
        submitBean.fileUrl = builder.toString();
        submitBean.yhImg = builder_user.toString();

        OkHttpUtils.postString()
                .url("http://203.0.113.1:8076/api/anjian/add")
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
                            BaseBean bean = QLParser.parse(response, BaseBean.class);
                            // On success the whole BaseBean goes to uploadFileListResponse. Any
                            // other code forwards the server message instead.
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
