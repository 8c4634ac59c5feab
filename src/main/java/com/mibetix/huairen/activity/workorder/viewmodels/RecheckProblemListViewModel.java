/*
 * Loads the recheck log for one item by ajId and submits a recheck. Chosen photos are uploaded one
 * by one, their URLs are joined with commas, and the result is sent with ajId and the checkbox
 * state. The caller sets ajId directly and passes the binding to initData before submitting,
 * because submit reads the checkbox. Each upload begins only from the previous upload's success
 * callback, so the order follows the list and the first failure stops everything.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.databinding.ActivityRecheckProblemListBinding;
import com.mibetix.huairen.model.RecheckDetailBean;
import com.mibetix.huairen.model.ResidentCheckBean;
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

public class RecheckProblemListViewModel extends ViewModel {

    public ActivityRecheckProblemListBinding VB;
    /**
     * Receives the server message on a non-zero code, or null when there is none to show.
     */
    public MutableLiveData<String> uploadError = new MutableLiveData<>();                                          //请求异常统一处理
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();      //推送文件响应数据
    public MutableLiveData<RecheckDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();      //详情文件响应数据
    /**
     * Collects the uploaded URLs of the current chain; submit sends it as recheckUrl.
     */
    public StringBuilder builder = new StringBuilder();
    public ResidentCheckBean submitBean = new ResidentCheckBean();
    /**
     * Not set by initData; assign it before getDetail or uploadFile, or an empty id is sent.
     */
    public String ajId = "";

    public void initData(ActivityRecheckProblemListBinding VB){
        this.VB = VB;
    }

    /**
     * 隐患详情
     */
    public void getDetail(){
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/anjian/queryAnjianItemLog")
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
                            RecheckDetailBean bean = new Gson().fromJson(response,RecheckDetailBean.class);
                            if (bean.code == 0){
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

    /**
     * Start with i = 0 on a non-empty list. For example, three photos that return a, b and c leave
     * builder as "a,b,c" after the last comma is trimmed.
     */
    public void uploadFile(ArrayList<LocalMedia> fileList, int i) {
        File file = new File(fileList.get(i).getRealPath());
        // Reset only when a new chain starts, so URLs from earlier attempts do not carry over.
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
                        // Failure here ends the chain: no later file is uploaded and nothing is
                        // submitted.
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            UploadImageBean bean = QLParser.parse(response, UploadImageBean.class);
                            if (bean.code == 0){
                                builder.append(bean.url).append(",");
                                // On the last file the trailing comma is cut and submit runs;
                                // otherwise the next file is uploaded from this callback.
                                if (i == fileList.size() -1){
                                    if(builder.length() > 0){
                                        builder.delete(builder.length() - 1, builder.length());
                                        submit();
                                    }
                                }else {
                                    uploadFile(fileList, i + 1);
                                }
                            }else {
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
     * 提交复检文件
     */
    private void submit(){
        // With no URLs, a toast asks for photos and no request is made.
        if (StringUtil.isEmpty(builder.toString())) {
            CommonUtil.showShortToast(MyApplication.context, "请上传照片");
        } else {
            // The checkbox is sent as "1" when checked and "0" otherwise.
            String isXianzhi = VB.cbXianzhi.isChecked() ? "1" : "0";
            OkHttpUtils.post()
                    .url("http://203.0.113.1:8076/api/anjian/recheckSubmit")
                    .addParams("ajId", ajId)
                    .addParams("isXianzhi", isXianzhi)
                    .addParams("recheckUrl", builder.toString())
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
                                    // Only a zero code counts as success; any other code sends its
                                    // message to uploadError.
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

}
