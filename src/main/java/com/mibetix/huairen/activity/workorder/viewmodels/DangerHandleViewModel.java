/*
 * Submits a handling record for the hazard entry named by yhId. The chosen files upload one after
 * another, and each returned URL is joined into builder_qian. Only after the last upload succeeds
 * does addHuiZhi post the remarks text with that URL list. getDetail separately loads the entry
 * for the same yhId. Failures reach uploadError as the server's msg for a non-zero code, or null
 * for network and parse errors.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityDangerHandleBinding;
import com.mibetix.huairen.model.DangerAssignedDetailBean;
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

public class DangerHandleViewModel extends ViewModel {
    public ActivityDangerHandleBinding VB;

    /**
     * Both requests send yhId and addHuiZhi reads VB.editRemarks, so call this before uploadFile
     * or getDetail.
     */
    public void initData(ActivityDangerHandleBinding VB,String yhId){
        this.VB = VB;
        this.yhId=yhId;
    }

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<DangerAssignedDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();
    public String yhId="";
    /**
     * Comma-joined upload URLs for the current submission; cleared when position 0 starts and sent
     * by addHuiZhi as fileUrl.
     */
    public StringBuilder builder_qian = new StringBuilder();

    /**
     * Start at position 0 with a non-empty list, since get(position) runs before any request. Each
     * success calls this again with position + 1 from its callback, so uploads run strictly in
     * sequence and the first failure ends the chain without addHuiZhi.
     */
    public void uploadFile(final List<FileListBean> fileLists, final int position) {
        File file = fileLists.get(position).file;
        // Clearing only at position 0 keeps the URLs gathered by earlier positions of the same
        // chain.
        if (position == 0) {
            builder_qian.setLength(0);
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
                        builder_qian.append(uploadImageBean.url).append(",");
                        // With three files the builder holds "u1,u2,u3," after the last append;
                        // dropping one character leaves "u1,u2,u3".
                        if (position == fileLists.size() - 1) {
                            if (builder_qian.length() > 0) {
                                builder_qian.delete(builder_qian.length() - 1, builder_qian.length());
                            }
                            addHuiZhi();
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
     * Sends yhId, the remarks text as it stands when the last upload finishes, and the joined
     * URLs; a code of 0 posts the reply to uploadFileListResponse.
     */
    private void addHuiZhi() {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/yinhuan/addYhChuli")
                .addParams("yhId",yhId)
                .addParams("chuliMiaoshu", StringUtil.getTextView(VB.editRemarks))
                .addParams("fileUrl",builder_qian.toString())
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

    public void getDetail(){
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/yinhuan/gainDetail")
                .addParams("yhId",yhId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // Parsed with Gson, unlike the upload path's QLParser, and only data is
                    // posted, so observers receive a DangerAssignedDetailBean.DataBean.
                    DangerAssignedDetailBean baseBean= new Gson().fromJson(response,DangerAssignedDetailBean.class);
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
