/*
 * Uploads a list of files one at a time and sorts each returned URL into one of two comma-joined
 * lists by the file's type. After the last upload, it submits the static
 * WorkCampCheckViewModel.submitBean with both lists attached. Because that bean is shared, fields
 * set through WorkCampCheckViewModel are sent here too. Failures go to uploadError as the server
 * message or null, and success goes to uploadFileListResponse.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.AnJianProblemListBean;
import com.mibetix.huairen.model.FileListBean;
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

public class WorkCampProblemListNextViewModel extends ViewModel {


    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<List<AnJianProblemListBean.DataBean>> problemBeanResponse = new MutableLiveData<>();

    /**
     * URLs of files whose type is not 1, sent as fileUrl.
     */
    public StringBuilder builder = new StringBuilder();
    /**
     * URLs of files whose type is 1, sent as yhImg.
     */
    public StringBuilder builder_user = new StringBuilder();

    //上传图片
    public void uploadFile(List<FileListBean> list, int position) {
        // Requires a non-empty list and a valid position. The next upload starts only after this
        // one succeeds, so each list keeps input order.
        File file = list.get(position).file;
        int type = list.get(position).type;
        // A chain started at index 0 clears both lists, dropping URLs from an earlier or failed
        // run.
        if (position == 0) {
            builder.setLength(0);
            builder_user.setLength(0);
        }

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

                                // For example, types 1, 0, 1 with URLs u1, f1, u2 end as
                                // builder_user u1,u2 and builder f1.
                                if (type == 1) {
                                    builder_user.append(dataBean.url).append(",");
                                } else {
                                    builder.append(dataBean.url).append(",");
                                }

                                // Each list is trimmed only when it has content, and submit runs
                                // either way.
                                if (position == list.size() - 1) {
                                    //全部上传完毕
                                    if (builder.length() > 0) {
                                        builder.delete(builder.length() - 1, builder.length());
                                    }
                                    if (builder_user.length() > 0) {
                                        builder_user.delete(builder_user.length() - 1, builder_user.length());
                                    }
                                    submit();
                                } else {
                                    // Any failure ends the chain without calling submit.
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
        // If every file had type 1, builder is empty, so a toast asks for photos and nothing is
        // sent, even though the yhImg list holds URLs.
        if (StringUtil.isEmpty(builder.toString())) {
            CommonUtil.showShortToast(MyApplication.context, "请上传照片");
            return;
        }
        // Writes onto the static bean shared with WorkCampCheckViewModel. type and fileUrl
        // overwrite the values that class's submit sets, while yhImg is set only here.
        WorkCampCheckViewModel.submitBean.type = "1";
        WorkCampCheckViewModel.submitBean.fileUrl = builder.toString();
        WorkCampCheckViewModel.submitBean.yhImg = builder_user.toString();

        OkHttpUtils.postString().url("http://203.0.113.10:8076/api/anjian/add")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(JSON.toJSONString(WorkCampCheckViewModel.submitBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Only code 0 counts as success; any other code posts the server
                            // message to uploadError.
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
}
