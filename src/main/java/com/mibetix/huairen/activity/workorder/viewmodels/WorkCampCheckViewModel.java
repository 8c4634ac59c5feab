/*
 * getDetail and getProblem load a record and a list of hazard entries. uploadFile sends the chosen
 * images one at a time, and after the last one succeeds, submit posts the static submitBean as
 * JSON with the joined URLs. Because submitBean is static, every instance of this class and
 * WorkCampProblemListNextViewModel write to and send the same object. All failures go to
 * uploadError as the server message or null.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.AnJianProblemListBean;
import com.mibetix.huairen.model.CheckDetailBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.mibetix.huairen.model.WorkCampCheckBean;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class WorkCampCheckViewModel extends ViewModel {

    /**
     * A single object for the whole process: fields set on it from any screen persist until
     * overwritten, and submit sends every field as it stands.
     */
    public static WorkCampCheckBean submitBean = new WorkCampCheckBean();

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    /**
     * Set only when the detail query returns code 0, and carries just the data part of the
     * response.
     */
    public MutableLiveData<CheckDetailBean.DataBean> detailResponse = new MutableLiveData<>();
    public MutableLiveData<List<AnJianProblemListBean.DataBean>> problemBeanResponse = new MutableLiveData<>();

    /**
     * getDetail reads this when it builds its request, so set it before calling.
     */
    public String ajId = "";

    public void getDetail() {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/anjian/queryAnjianDetail")
                .addParams("ajId", ajId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // An empty body parses to null, so the code check throws and the catch posts a
                    // null error.
                    CheckDetailBean bean = new Gson().fromJson(response, CheckDetailBean.class);
                    if (bean.code == 0) {
                        detailResponse.postValue(bean.data);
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
     * Comma-joined URLs built by the upload chain, which submit sends as fileUrl.
     */
    public StringBuilder builder = new StringBuilder();

    //上传图片
    public void uploadFile(ArrayList<LocalMedia> list, int position) {
        File file = new File(list.get(position).getRealPath());

        OkHttpUtils.post().url("http://203.0.113.10:8076/api/common/uploadOss")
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
                            UploadImageBean dataBean = QLParser.parse(response, UploadImageBean.class);
                            if (dataBean.code.intValue() == 0) {
                                // Every URL gets a trailing comma, so two uploads a and b give
                                // a,b, before the last step.
                                builder.append(dataBean.url).append(",");
                                if (position == list.size() - 1) {
                                    //全部上传完毕
                                    if (builder.length() > 0) {
                                        // Drops the final comma to give a,b; the comma appended
                                        // above keeps the length at least one, so submit always
                                        // follows.
                                        builder.delete(builder.length() - 1, builder.length());
                                        submit();
                                    }
                                } else {
                                    // A failure stops the chain, so the remaining files are not
                                    // sent and submit is not called.
                                    uploadFile(list, position + 1);
                                }
                            } else {
                                uploadError.postValue(dataBean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }

    private void submit() {
        // Suppose the only upload returned an empty URL: the builder holds just a comma, the trim
        // leaves nothing, and the user gets a toast instead of a request.
        if (StringUtil.isEmpty(builder.toString())) {
            CommonUtil.showShortToast(MyApplication.context, "请上传照片");
            return;
        }
        // Only type and fileUrl are set here; every other field of submitBean goes out as earlier
        // code left it.
        submitBean.type = "1";
        submitBean.fileUrl = builder.toString();

        OkHttpUtils.postString().url("http://203.0.113.10:8076/api/anjian/add")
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
                            BaseBean dataBean = QLParser.parse(response, BaseBean.class);
                            if (dataBean.code == 0) {
                                uploadFileListResponse.postValue(dataBean);
                            } else {
                                uploadError.postValue(dataBean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }

    //请求安全隐患列表
    public void getProblem(String userType) {
        // Sends userType as the only form parameter, and on code 0 posts just the data list.
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/anjian/queryPotentialSafetyHazard")
                .addParams("userType", userType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    AnJianProblemListBean bean = new Gson().fromJson(response, AnJianProblemListBean.class);
                    if (bean.code == 0) {
                        problemBeanResponse.postValue(bean.data);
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
