/*
 * Builds, resubmits and approves a record keyed by gzId. uploadFile walks the picked media in
 * order: it reuses the stored path of any item that has no real path, uploads the rest, and
 * appends each URL to the shared builder. After the last item it calls modify when type is 3 and
 * addHuiZhi otherwise. Both of these post the joined URLs with text read from the bound views and
 * the stored user id. getDetail loads the record for gzId and approval sends a decision. Each
 * request reports success on uploadFileListResponse or detailBeanResponse, and failure on
 * uploadError with the server message or null.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.databinding.ActivityAddGongzhangBinding;
import com.mibetix.huairen.model.GongZhangDetailBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.mibetix.huairen.util.SharedPreferUtil;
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

public class AddGongZhangViewModel extends ViewModel {

    /**
     * Assigned in initData. addHuiZhi, modify and approval all read views from it, so initData
     * must come first.
     */
    public ActivityAddGongzhangBinding VB;
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();

    public MutableLiveData<GongZhangDetailBean.DataDTO> detailBeanResponse = new MutableLiveData<>();


    /**
     * Sent by modify, getDetail and approval. It stays empty unless initData is given one.
     */
    public String gzId = "";


    public void initData(ActivityAddGongzhangBinding binding, String gzId) {
        this.VB = binding;
        this.gzId = gzId;
    }


    /**
     * Comma-joined URLs of the media, filled across the chained upload calls and read by addHuiZhi
     * and modify.
     */
    public StringBuilder builder = new StringBuilder();


    /**
     * position is the index of the current item and must exist in the list. type chooses the final
     * request: 3 means modify, any other value means addHuiZhi.
     */
    public void uploadFile(ArrayList<LocalMedia> selectList, int position, int type) {
        // Items without a local path are already uploaded; reuse their path
        if (TextUtils.isEmpty(selectList.get(position).getRealPath())) {
            builder.append(selectList.get(position).getPath()).append(",");
            // This is the same end-of-list step as in the upload callback: drop the trailing
            // comma, then submit.
            if (position == selectList.size() - 1) {
                if (builder.length() > 0) {
                    builder.delete(builder.length() - 1, builder.length());
                    if (type == 3) {
                        modify();
                    } else {
                        addHuiZhi();
                    }
                }
            } else {
                // This branch recurses synchronously without a request. A run of already-uploaded
                // items is therefore consumed in one call stack before the next real upload
                // starts.
                uploadFile(selectList, position + 1, type);
            }
            return;
        }
        // From here on, the next item is reached only from the success callback. This keeps the
        // order and halts the chain on the first failure.
        File file = new File(selectList.get(position).getRealPath());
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
                        builder.append(bean.url).append(",");
                        // Example: a reused path p followed by an uploaded URL u leaves "p,u," and
                        // then "p,u" at the last item.
                        if (position == selectList.size() - 1) {
                            if (builder.length() > 0) {
                                builder.delete(builder.length() - 1, builder.length());
                                if (type == 3) {
                                    modify();
                                } else {
                                    addHuiZhi();
                                }
                            }
                        } else {
                            uploadFile(selectList, position + 1, type);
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
        // Catches a batch whose joined text ended up empty, such as a single reused item with an
        // empty path, where "," shrinks to nothing. It shows a short toast and returns, so nothing
        // is posted to the LiveData fields.
        if(StringUtil.isEmpty(builder.toString())){
            CommonUtil.showShortToast(MyApplication.context, "请上传现场照片");
            return;
        }
        // sqType, yongtu and sealNum are read from the bound views when this request is built, not
        // when the upload began.
        OkHttpUtils.post().url("http://203.0.113.1:8076/api/gaizhang/addGaizhang")
                .addParams("userId", SharedPreferUtil.getUserId(MyApplication.context))
                .addParams("sqType", StringUtil.getTextView(VB.tvBiaoleixing))
                .addParams("yongtu", StringUtil.getTextView(VB.editRemarks))
                .addParams("fileUrl", builder.toString())
                .addParams("sealNum", StringUtil.getTextView(VB.etNum))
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

    private void modify() {
        // This is the same empty-text guard as in addHuiZhi, with the same toast and early return.
        if(StringUtil.isEmpty(builder.toString())){
            CommonUtil.showShortToast(MyApplication.context, "请上传现场照片");
            return;
        }
        // Resubmits the existing record. It sends gzId but no seal count, unlike addHuiZhi.
        OkHttpUtils.post().url("http://203.0.113.1:8076/api/gaizhang/addGaizhangAgain")
                .addParams("gzId", gzId)
                .addParams("userId", SharedPreferUtil.getUserId(MyApplication.context))
                .addParams("sqType", StringUtil.getTextView(VB.tvBiaoleixing))
                .addParams("yongtu", StringUtil.getTextView(VB.editRemarks))
                .addParams("fileUrl", builder.toString())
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
     * Loads the record named by gzId and posts its data part to detailBeanResponse. It parses with
     * Gson, and a non-zero code posts the server message instead.
     */
    public void getDetail() {
        OkHttpUtils.post().url("http://203.0.113.1:8076/api/gaizhang/gaizhangView")
                .addParams("gzId", gzId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    GongZhangDetailBean bean = new Gson().fromJson(response, GongZhangDetailBean.class);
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
     * type is sent as the status text. isEnd is "1" when the yes button is checked and "0"
     * otherwise. The remarks view text goes as yongtu, and success lands on uploadFileListResponse
     * like the submit requests.
     */
    public void approval(int type) {
        String isEnd = VB.rbYes.isChecked() ? "1" : "0";
        OkHttpUtils.post().url("http://203.0.113.1:8076/api/gaizhang/approval")
                .addParams("userId", SharedPreferUtil.getUserId(MyApplication.context))
                .addParams("gzId", gzId)
                .addParams("isEnd", isEnd)
                .addParams("status", type + "")
                .addParams("yongtu", StringUtil.getTextView(VB.editRemarks))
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
}
