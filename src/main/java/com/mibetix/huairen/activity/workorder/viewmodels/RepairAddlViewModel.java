/*
 * Uploads a list of files one at a time, joins the returned URLs with commas, and then submits a
 * new repair record. The record holds the user fields read from the binding, yhId, userId and that
 * URL string. The caller assigns yhId and userId directly and calls initData before uploading,
 * because submit reads the binding's views. Each upload starts only in the success callback of the
 * one before, and any failure posts to uploadError and ends the chain without submitting.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityRepairAddBinding;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.RepairDetailBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class RepairAddlViewModel extends ViewModel {

    public ActivityRepairAddBinding VB;

    public MutableLiveData<String> uploadError = new MutableLiveData<>();                                          //请求异常统一处理
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();      //推送文件响应数据
    public MutableLiveData<RepairDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();      //详情文件响应数据

    /**
     * Sent as yhId with the record; it stays empty unless the caller sets it.
     */
    public String yhId = "";
    public String userId = "";

    public void initData(ActivityRepairAddBinding VB){
        this.VB = VB;
    }

    public StringBuilder builder = new StringBuilder();
    
    /**
     * Start with i = 0 on a non-empty list; each FileListBean supplies the file to upload. For
     * files that return x and y, builder becomes "x,y," and then "x,y" before submission.
     */
    public void uploadFile(List<FileListBean> fileList, int i) {
        File file = fileList.get(i).file;
        int type = fileList.get(i).type;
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
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            UploadImageBean bean = QLParser.parse(response, UploadImageBean.class);
                            if (bean.code == 0){

                                builder.append(bean.url).append(",");
                                // The comma trim is guarded, but submit runs on the last file
                                // whether or not builder holds anything.
                                if (i == fileList.size() -1){
                                    if(builder.length() > 0){
                                        builder.delete(builder.length() - 1, builder.length());
                                    }
                                    submit();
                                }else {
                                    // Recursing from the success callback keeps the uploads in
                                    // list order, one at a time.
                                    uploadFile(fileList, i + 1);
                                }
                            }else {
                                // A non-zero upload code stops the chain with the server's
                                // message.
                                uploadError.postValue(bean.msg);
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }

    private void submit(){

        // Form values are read from the binding now, after every upload has finished.
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/rqweixiiu/add")
                .addParams("yhId", yhId)
                .addParams("yhName", StringUtil.getTextView(VB.tvName))
                .addParams("linkphone", StringUtil.getTextView(VB.etPhone))
                .addParams("sfzh", StringUtil.getTextView(VB.etCrad))
                .addParams("adress", StringUtil.getTextView(VB.etAddress))
                .addParams("userId", userId)
                .addParams("userName", StringUtil.getTextView(VB.tvChuli))
                .addParams("wentimiaoshu", StringUtil.getTextView(VB.editRemarks))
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
                            BaseBean bean = QLParser.parse(response, BaseBean.class);
                            if (bean.code == 0){
                                uploadFileListResponse.postValue(bean);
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
