/*
 * Handles a record identified by cgqId. getHuiZhi loads its existing handling details. uploadFile
 * uploads photos one by one, after which addHuiZhi submits them together with the remark text.
 * initData must run first, because it sets cgqId for both requests and the binding whose remark
 * field addHuiZhi reads. Upload URLs are split by file type into builder_qian for type 1 and
 * builder for any other type, each joined with commas. All errors go to uploadError, carrying the
 * server message or null.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityChangeDetailBinding;
import com.mibetix.huairen.model.ChangeDetailBean;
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

public class ChangeDetailViewModel extends ViewModel {

    public ActivityChangeDetailBinding VB;
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<ChangeDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    public String cgqId = "";
    /**
     * Holds the type 1 file URLs, which are sent as beforeConstructionPhoto. builder holds every
     * other type and is sent as afterConstructionPhoto.
     */
    public StringBuilder builder_qian = new StringBuilder();
    public StringBuilder builder = new StringBuilder();

    public void initData(ActivityChangeDetailBinding bind, String id) {
        VB = bind;
        cgqId = id;
    }

    /**
     * Expects a non-empty list and a first call with position 0, which clears both builders. Each
     * later index starts only from the previous upload's success callback, so the uploads run
     * strictly in list order.
     */
    public void uploadFile(List<FileListBean> data, int position) {
        File file = data.get(position).file;
        final int type = data.get(position).type;
        if (position == 0) {
            builder_qian.setLength(0);
            builder.setLength(0);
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

                            if (bean.code == 0) {
                                // Example: files of types 1, 1, 2 yield builder_qian "a,b," and
                                // builder "c,". Trimming at the last index leaves "a,b" and "c".
                                if (type == 1) {
                                    builder_qian.append(bean.url).append(",");
                                } else {
                                    builder.append(bean.url).append(",");
                                }
                                // After the last upload, the trailing comma is removed from each
                                // non-empty builder before submitting. A builder with no URLs is
                                // sent as an empty string.
                                if (position == data.size() - 1) {

                                    if (builder.length() > 0) {
                                        builder.delete(builder.length() - 1, builder.length());
                                    }
                                    if (builder_qian.length() > 0) {
                                        builder_qian.delete(builder_qian.length() - 1, builder_qian.length());
                                    }

                                    addHuiZhi();
                                } else {
                                    uploadFile(data, position + 1);
                                }

                            } else {
                                // A non-zero code ends the chain here. No later file is uploaded
                                // and addHuiZhi is not called.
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
     * The remark text is read from the binding at send time and sent together with both URL lists.
     * Nothing here requires any photo URL before sending.
     */
    private void addHuiZhi() {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/cgq/handle")
                .addParams("cgqId", cgqId)
                .addParams("miaoshu", StringUtil.getTextView(VB.editRemarks))
                .addParams("beforeConstructionPhoto", builder_qian.toString())
                .addParams("afterConstructionPhoto", builder.toString())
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

    /**
     * Independent of the upload chain. On code 0 only bean.data is published.
     */
    public void getHuiZhi() {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/cgq/viewHandle")
                .addParams("cgqId", cgqId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            ChangeDetailBean bean = new Gson().fromJson(response, ChangeDetailBean.class);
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
