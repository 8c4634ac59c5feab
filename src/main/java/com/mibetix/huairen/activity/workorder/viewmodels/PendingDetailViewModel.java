/*
 * Uploads chosen media files one at a time, joins the returned URLs into one comma-separated
 * string, and then submits that string with receipt form values read from the screen binding; it
 * also loads an existing receipt. initData must run first, because the submit step reads the
 * binding and both requests send tsId. Each upload starts from the success callback of the one
 * before, so files go up in list order and the first failure ends the chain. Results and errors
 * reach the screen only through the LiveData fields, filled with postValue, which may be called
 * from any thread.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.databinding.ActivityPendingDetailBinding;
import com.mibetix.huairen.model.EditPendingBean;
import com.mibetix.huairen.model.HuiZhiDetailBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class PendingDetailViewModel extends ViewModel {

    /**
     * Set by initData; addHuiZhi reads its form views, so it must be assigned before an upload
     * chain completes.
     */
    public ActivityPendingDetailBinding VB;
    /**
     * Holds the server's msg when a response has a non-zero code, or null after a network error or
     * an unparseable body, so observers must accept null.
     */
    public MutableLiveData<String> uploadError = new MutableLiveData<>();                                          //请求异常统一处理
    public MutableLiveData<EditPendingBean> uploadFileListResponse = new MutableLiveData<>();      //提交回执响应数据
    public MutableLiveData<HuiZhiDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();      //回执详情响应数据
    public String tsId = "";

    public void initData(ActivityPendingDetailBinding VB, String tsId){
        this.VB = VB;
        this.tsId = tsId;
    }

    /**
     * Shared by the recursive upload calls: it holds the URLs gathered so far and becomes the
     * photo value that addHuiZhi sends.
     */
    public StringBuilder builder = new StringBuilder();
    /**
     * Call with i = 0 and a non-empty list, because get(i) runs before any request and an empty
     * list throws here. For two files that return u1 and u2, builder goes from "" to "u1," to
     * "u1,u2,", and the trailing comma is cut to give "u1,u2".
     */
    public void uploadFile(ArrayList<LocalMedia> fileList, int i) {
        File file = new File(fileList.get(i).getRealPath());
        // Cleared only at the start of a chain, so URLs from an earlier attempt are dropped and
        // URLs from earlier steps of this chain are kept.
        if (i == 0) {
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
                        // A failed upload posts null and starts no further uploads, so nothing is
                        // submitted.
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            UploadImageBean bean = QLParser.parse(response, UploadImageBean.class);
                            if (bean.code == 0){
                                // Each URL is followed by a comma; the last comma is removed once
                                // the final file is done.
                                builder.append(bean.url).append(",");
                                if (i == fileList.size() -1){
                                    if(builder.length() > 0){
                                        builder.delete(builder.length() - 1, builder.length());
                                        addHuiZhi();
                                    }
                                }else {
                                    // The next upload starts from inside this callback, which
                                    // keeps uploads strictly one after another.
                                    uploadFile(fileList, i + 1);
                                }
                            }else {
                                // A non-zero code ends the chain and passes the server's message
                                // on.
                                uploadError.postValue(bean.msg);
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }

    /**
     * 提交
     */
    private void addHuiZhi(){
        // With no photo URLs, a short toast asks for on-site photos and no request is sent.
        if (StringUtil.isEmpty(builder.toString())) {
            CommonUtil.showShortToast(MyApplication.context, "请上传现场照片");
        } else {
            // Form values are read from the binding at this point, after every upload has
            // finished.
            OkHttpUtils.post()
                    .url("http://203.0.113.1:8076/api/tongqisongqi/addHuiZhi")
                    .addParams("tsId", tsId)
                    .addParams("tongqidate", StringUtil.getTextView(VB.tvTongqidate))
                    .addParams("rqbiaohao", StringUtil.getTextView(VB.etRqbiaohao))
                    .addParams("kkjknum", StringUtil.getTextView(VB.etKkjknum))
                    .addParams("kkcknum", StringUtil.getTextView(VB.etKkcknum))
                    .addParams("biaoleixing", StringUtil.getTextView(VB.tvBiaoleixing))
                    .addParams("bjxinghao", StringUtil.getTextView(VB.tvBjxinghao))
                    .addParams("gbljcailiao", StringUtil.getTextView(VB.etGbljcailiao))
                    .addParams("lsguan", StringUtil.getTextView(VB.etLsguan))
                    .addParams("nzxqiufa", StringUtil.getTextView(VB.etNzxqiufa))
                    .addParams("santong", StringUtil.getTextView(VB.etSantong))
                    .addParams("waiwan", StringUtil.getTextView(VB.etWaiwan))
                    .addParams("duisi", StringUtil.getTextView(VB.etDuisi))
                    .addParams("scenePhotoUrl", builder.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            uploadError.postValue(null);
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                EditPendingBean bean = QLParser.parse(response, EditPendingBean.class);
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

    /**
     * 获取结果
     */
    public void getHuiZhi(){
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/tongqisongqi/huiZhi")
                .addParams("tsId", tsId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            HuiZhiDetailBean bean = new Gson().fromJson(response,HuiZhiDetailBean.class);
                            if (bean.code == 0){
                                // On a zero code, only the data part is posted; the code and
                                // message are used up here.
                                detailBeanResponse.postValue(bean.data);
                            }else {
                                uploadError.postValue(bean.msg);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }
}
