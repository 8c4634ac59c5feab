/*
 * Uploads a list of files one at a time and sorts the returned URLs into two comma-separated
 * strings by each file's type. It then sends both strings, with the text fields, as a reply to one
 * repair order, and it can also load that order's detail. initData supplies the binding and
 * rqwxId, which the reply and detail requests both need. Uploads run in list order, each started
 * from the previous success callback, and the first failure stops the chain without sending the
 * reply.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityRepairDetailBinding;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.RepairDetailBean;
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

public class RepairDetailViewModel extends ViewModel {

    public ActivityRepairDetailBinding VB;

    public MutableLiveData<String> uploadError = new MutableLiveData<>();                                          //请求异常统一处理
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();      //推送文件响应数据
    public MutableLiveData<RepairDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();      //详情文件响应数据

    /**
     * Id of the repair order, sent by both the reply and the detail request.
     */
    public String rqwxId = "";

    public void initData(ActivityRepairDetailBinding VB, String rqwxId){
        this.VB = VB;
        this.rqwxId = rqwxId;
    }

    /**
     * URLs of files with type 1, sent as beforeConstructionPhoto.
     */
    public StringBuilder builder_qian = new StringBuilder();
    /**
     * URLs of files of any other type, sent as afterConstructionPhoto.
     */
    public StringBuilder builder = new StringBuilder();
    /**
     * Start with i = 0 on a non-empty list. For types 1, 2, 2 that return a, b, c, builder_qian
     * ends as "a" and builder ends as "b,c".
     */
    public void uploadFile(List<FileListBean> fileList, int i) {
        File file = fileList.get(i).file;
        int type = fileList.get(i).type;
        // Both strings are cleared together at the start of a chain, so neither keeps URLs from an
        // earlier attempt.
        if (i == 0) {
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
                            if (bean.code == 0){

                                // The type is taken from the list entry before the request, so
                                // each URL goes to the string chosen for its own file.
                                if (type == 1) {
                                    builder_qian.append(bean.url).append(",");
                                }else {
                                    builder.append(bean.url).append(",");
                                }

                                // On the last file, each string loses its trailing comma only if
                                // it is non-empty, so a type with no files is sent as an empty
                                // string; the reply follows.
                                if (i == fileList.size() -1){
                                    if(builder.length() > 0){
                                        builder.delete(builder.length() - 1, builder.length());
                                    }
                                    if(builder_qian.length() > 0){
                                        builder_qian.delete(builder_qian.length() - 1, builder_qian.length());
                                    }
                                    addHuiZhi();
                                }else {
                                    // The next file is uploaded only after this one succeeds.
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

    private void addHuiZhi(){

        // The text fields are read from the binding at the moment of sending, after all uploads
        // are done.
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/rqweixiiu/reply")
                .addParams("rqwxId", rqwxId)
                .addParams("miaoshu", StringUtil.getTextView(VB.editRemarks))
                .addParams("remark", StringUtil.getTextView(VB.editBeizhu))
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

    /**
     * 获取结果
     */
    public void getHuiZhi(){
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/rqweixiiu/detail")
                .addParams("rqwxId", rqwxId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            RepairDetailBean bean = new Gson().fromJson(response,RepairDetailBean.class);
                            if (bean.code == 0){
                                // On a zero code, only the data part goes to the observer.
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
