/*
 * Creates a custody project from a name, a construction type and uploaded agreement files.
 * uploadFile steps through the picked media recursively and keeps each item's path or returned URL
 * in the shared builder. After the last item, addHuiZhi posts the comma-joined list with the
 * project name read from VB. getDetail loads an existing project by custodyProjectId. Success and
 * failure reach the screen only through the LiveData fields, and initData has to be called before
 * an upload can finish.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.databinding.ActivityAddCustodyProjectBinding;
import com.mibetix.huairen.model.CustodyProjectDetailBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class AddCustodyProjectViewModel extends ViewModel {
    /**
     * Carries the server msg for a non-zero code, or null for network or parse failures; observers
     * must accept null.
     */
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<CustodyProjectDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    /**
     * Assigned by initData; addHuiZhi reads the project name field from it.
     */
    public ActivityAddCustodyProjectBinding VB;


    public String custodyProjectId = "";
    /**
     * Sent unchanged as constructionType; the caller must set it before uploading or an empty
     * string goes out.
     */
    public String constructionType = "";
    /**
     * Collects file references in list order across the asynchronous upload steps and is reset
     * only when index 0 is processed.
     */
    public StringBuilder builder = new StringBuilder();

    public void initData(ActivityAddCustodyProjectBinding addRecordsBinding) {
        VB = addRecordsBinding;
    }


    /**
     * Call with i = 0 on a non-empty list. One item is handled per call, and the next call is made
     * only after the current item succeeds, so a failure midway leaves the project unsubmitted.
     * Example with three files returning "a", "b", "c": the builder becomes "a,", "a,b,",
     * "a,b,c,", and then "a,b,c" before submission.
     */
    public void uploadFile(ArrayList<LocalMedia> list, int i, int stutas) {
        if (i == 0) {
            builder.setLength(0);
        }
        // An item with no real path skips the network and contributes its path string as is.
        if (TextUtils.isEmpty(list.get(i).getRealPath())) {
            builder.append(list.get(i).getPath()).append(",");
            if (i == list.size() - 1) {
                if (builder.length() > 0) {
                    // Trims the final comma; the submit step then checks whether anything other
                    // than separators was collected.
                    builder.delete(builder.length() - 1, builder.length());
                    addHuiZhi();
                }
            } else {
                uploadFile(list, i + 1, stutas);
            }
            return;
        }


        File file = new File(list.get(i).getRealPath());

        // Uploads a single file; recursion continues only from the success callback, which keeps
        // the requests sequential.
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/common/uploadOss")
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
                    UploadImageBean imageBean = QLParser.parse(response, UploadImageBean.class);
                    // Code 0 means url holds the stored file reference; any other code reports the
                    // message and ends the chain.
                    if (imageBean.code == 0) {
                        builder.append(imageBean.url).append(",");
                        if (i == list.size() - 1) {
                            if (builder.length() > 0) {
                                builder.delete(builder.length() - 1, builder.length());
                                addHuiZhi();
                            }
                        } else {
                            uploadFile(list, i + 1, stutas);
                        }

                    } else {
                        uploadError.postValue(imageBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * 提交看护项目
     */
    private void addHuiZhi() {
        // Reached with an empty string when the only item has an empty path, since "," trims to
        // ""; a toast is shown and nothing is posted.
        if (StringUtil.isEmpty(builder.toString())) {
            CommonUtil.showShortToast(MyApplication.context, "请上传协议");
            return;
        }
        // The file list, the typed name and constructionType travel together, so all three must be
        // final when the last upload finishes.
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/custodyProject/custodyProjectAdd")
                .addParams("projectName", StringUtil.getTextView(VB.etName))
                .addParams("constructionType", constructionType)
                .addParams("custodyProjectFile", builder.toString())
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
     * 详情
     */
    public void getDetail() {
        // custodyProjectId must be set before calling; only the data object is handed to
        // detailBeanResponse.
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/custodyProject/custodyProjectDetail")
                .addParams("custodyProjectId", custodyProjectId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // Decoded with Gson directly; an exception from a bad body becomes a null
                    // error below.
                    CustodyProjectDetailBean detailBean = new Gson().fromJson(response, CustodyProjectDetailBean.class);
                    if (detailBean.code == 0) {
                        detailBeanResponse.postValue(detailBean.data);
                    } else {
                        uploadError.postValue(detailBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }


}
