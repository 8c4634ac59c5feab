/*
 * Drives a dispatch form whose two modes share one upload path. Files upload one at a time and
 * their URLs are joined into builder. After the last upload, the type of the final file picks the
 * next call: type 2 sends feedback for the existing record duId through fankui. Any other type
 * creates a record through submit, using the form's number, departId, ddType and description.
 * getDetail loads the record for duId. Failures reach uploadError as the server's msg or as null
 * for network and parse errors. Call initData first, because submit and fankui read their text
 * from VB.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityDispatchAddBinding;
import com.mibetix.huairen.model.DispatchDetailBean;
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

public class DispatchAddViewModel extends ViewModel {
    public ActivityDispatchAddBinding VB;

    public void initData(ActivityDispatchAddBinding VB){
        this.VB = VB;
    }

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<DispatchDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();
    public String yhId="";
    /**
     * A StringBuilder so the caller can build the department ids in place; submit sends its
     * current text as deptIdstring.
     */
    public StringBuilder departId = new StringBuilder();
    public String ddType="";
    public String duId="";
    /**
     * Comma-joined upload URLs; cleared when position 0 starts and sent by submit or fankui as
     * fileUrl.
     */
    public StringBuilder builder = new StringBuilder();

    /**
     * Begin at position 0 with a non-empty list. Each success calls this again with position + 1
     * from its callback, so uploads run in sequence and the first failure ends the chain with no
     * record sent.
     */
    public void uploadFile(final List<FileListBean> fileLists, final int position) {
        File file = fileLists.get(position).file;
        // Read per call, so only the last position's type picks the branch: with types [1, 2] the
        // chain ends in fankui, with [2, 1] in submit.
        final int type = fileLists.get(position).type;
        if (position == 0) {
            builder.setLength(0);
        }
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/common/uploadOss")
                .addFile("file", file.getName(), file).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    UploadImageBean uploadImageBean = QLParser.parse(response, UploadImageBean.class);
                    if (uploadImageBean.code==0) {
                        builder.append(uploadImageBean.url).append(",");
                        if (position == fileLists.size() - 1) {
                            if (builder.length() > 0) {
                                // Drops the trailing comma, so "a,b," becomes "a,b".
                                builder.delete(builder.length() - 1, builder.length());
                            }
                            if (type==2){
                                fankui();
                            }else {
                                submit();
                            }
                        } else {
                            uploadFile(fileLists, position + 1);
                        }
                    } else {
                        uploadError.postValue(uploadImageBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * status is always sent as "0"; ddNum and detail are read from the form when the last upload
     * finishes, not when the chain began.
     */
    private void submit() {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/diaoduling/add")
                .addParams("status","0")
                .addParams("ddNum",StringUtil.getTextView(VB.etCrad))
                .addParams("deptIdstring",departId.toString())
                .addParams("ddType",ddType)
                .addParams("detail", StringUtil.getTextView(VB.editRemarks))
                .addParams("fileUrl",builder.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseBean baseBean= QLParser.parse(response,BaseBean.class);
                    if (baseBean.code == 0){
                        uploadFileListResponse.postValue(baseBean);
                    }else {
                        uploadError.postValue(baseBean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * Edits the record named by duId, so duId must be set before a chain whose last file has type
     * 2.
     */
    private void fankui() {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/diaoduling/edit")
                .addParams("duId",duId)
                .addParams("fkNeirong", StringUtil.getTextView(VB.etFk))
                .addParams("fileUrl",builder.toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseBean baseBean= QLParser.parse(response,BaseBean.class);
                    if (baseBean.code == 0){
                        uploadFileListResponse.postValue(baseBean);
                    }else {
                        uploadError.postValue(baseBean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * Posts only the reply's data to detailBeanResponse, for the same duId that fankui edits.
     */
    public void getDetail(){
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/diaoduling/gainDetail")
                .addParams("duId",duId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    DispatchDetailBean baseBean= new Gson().fromJson(response,DispatchDetailBean.class);
                    if (baseBean.code == 0){
                        detailBeanResponse.postValue(baseBean.data);
                    }else {
                        uploadError.postValue(baseBean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

}
