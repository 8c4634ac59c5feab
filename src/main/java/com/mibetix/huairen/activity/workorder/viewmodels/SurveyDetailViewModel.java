/*
 * Uploads the chosen images one by one and joins their returned URLs, then saves a survey record
 * that combines those URLs with the install choice and the material rows read from the bound
 * views. getHuiZhi separately loads an existing record by xzId. initData must supply the binding
 * before save runs, and xzId must be set before save or getHuiZhi. Every failure goes to
 * uploadError, carrying the server message when there is one and null otherwise.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.R;
import com.mibetix.huairen.databinding.ActivitySurveyDetailBinding;
import com.mibetix.huairen.model.SubmitSurveyBean;
import com.mibetix.huairen.model.SurveyDetailBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class SurveyDetailViewModel extends ViewModel {

    /**
     * save reads the radio button, material rows and remark field from this binding; it is null
     * until initData is called.
     */
    public ActivitySurveyDetailBinding VB;

    /**
     * One error channel serves the upload chain, the save and the detail load; a null value means
     * no server message was available.
     */
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<SurveyDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    public String xzId = "";

    public void initData(ActivitySurveyDetailBinding VB) {
        this.VB = VB;
    }

    /**
     * Collects uploaded file URLs as a comma-separated list across the asynchronous upload chain,
     * and save sends it as fileUrl.
     */
    public StringBuilder builder = new StringBuilder();

    //上传图片
    public void uploadFile(ArrayList<LocalMedia> list, int position) {
        File file = new File(list.get(position).getRealPath());
        // Starting a chain at index 0 clears URLs left by an earlier chain, including a partial
        // one that stopped on an error.
        if (position == 0) {
            builder.setLength(0);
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
                            // A null code throws inside the try and is reported as a null error.
                            if (dataBean.code.intValue() == 0) {
                                // Each URL is followed by a comma, so for URLs a and b the builder
                                // reads a,b, before the final trim.
                                builder.append(dataBean.url).append(",");
                                if (position == list.size() - 1) {
                                    //全部上传完毕
                                    if (builder.length() > 0) {
                                        // The comma appended above keeps the length at least one,
                                        // so this step always runs: it turns a,b, into a,b and
                                        // then save follows.
                                        builder.delete(builder.length() - 1, builder.length());
                                        save();
                                    }
                                } else {
                                    // A failure at any step stops the chain, so the remaining
                                    // files are not uploaded and save is not called.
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

    //保存勘察
    public void save() {
        SubmitSurveyBean surveyBean = new SubmitSurveyBean();
        List<SubmitSurveyBean.CailiaoListBean> list = new ArrayList<>();
        // Installing sends one material entry per child row of llZiliao, each read from the four
        // text fields inside that row. Not installing sends only the remark, with an empty
        // material list.
        if (VB.rbYes.isChecked()) {
            //安装
            surveyBean.isAnzhuang = "1";
            for (int i = 0; i < VB.llZiliao.getChildCount(); i++) {
                SubmitSurveyBean.CailiaoListBean bean = new SubmitSurveyBean.CailiaoListBean();
                View v = VB.llZiliao.getChildAt(i);
                EditText et_name = v.findViewById(R.id.et_name);
                EditText et_xinghao = v.findViewById(R.id.et_xinghao);
                EditText et_danwei = v.findViewById(R.id.et_danwei);
                EditText et_yongliang = v.findViewById(R.id.et_yongliang);

                bean.clName = StringUtil.getTextView(et_name);
                bean.clXinghao = StringUtil.getTextView(et_xinghao);
                bean.danwei = StringUtil.getTextView(et_danwei);
                bean.yongliang = StringUtil.getTextView(et_yongliang);

                list.add(bean);
            }
        } else {
            //不安装
            surveyBean.isAnzhuang = "0";
            surveyBean.remark = StringUtil.getTextView(VB.editRemarks);
        }

        // Always set to a list, which is empty in the not-installing case.
        surveyBean.cailiaoList = list;

        // save is public, so when it is called outside the upload chain it sends whatever builder
        // holds at that moment.
        surveyBean.fileUrl = builder.toString();

        surveyBean.xzId = xzId;

        OkHttpUtils.postString().url("http://203.0.113.10:8076/api/kancha/kanchaSave")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(JSON.toJSONString(surveyBean))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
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

    //请求回执数据
    public void getHuiZhi() {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/kancha/kanchaView")
                .addParams("xzId", xzId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    SurveyDetailBean bean = new Gson().fromJson(response, SurveyDetailBean.class);
                    // An empty body parses to a null bean, so reading code throws and the catch
                    // posts a null error.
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
