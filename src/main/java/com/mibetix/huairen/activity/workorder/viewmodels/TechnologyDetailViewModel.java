/*
 * Uploads a list of images one at a time to collect their returned URLs in builder, and loads a
 * receipt record keyed by tsId. initData stores the view binding and tsId, and getHuiZhi needs
 * tsId set first. Unlike the upload chains in the other view models here, the last successful
 * upload only trims the URL list and starts no further request. The joined URLs stay in builder
 * for other code to read.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityTechnologyDetailBinding;
import com.mibetix.huairen.model.HuiZhiDetailBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;

public class TechnologyDetailViewModel extends ViewModel {

    public ActivityTechnologyDetailBinding VB;

    /**
     * Receives the server message on a nonzero code, or null for network and parse failures, from
     * both the uploads and the receipt load.
     */
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<HuiZhiDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    public String tsId = "";

    public void initData(ActivityTechnologyDetailBinding VB, String tsId) {
        this.VB = VB;
        this.tsId = tsId;
    }

    /**
     * Holds the uploaded URLs comma-separated in list order, because each upload begins only after
     * the previous one succeeds.
     */
    public StringBuilder builder = new StringBuilder();

    //上传图片
    public void uploadFile(ArrayList<LocalMedia> list, int position) {
        File file = new File(list.get(position).getRealPath());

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
                            if (dataBean.code.intValue() == 0) {
                                // For uploads returning a and b, the text grows to a, and then
                                // a,b, and the final trim leaves a,b.
                                builder.append(dataBean.url).append(",");
                                if (position == list.size() - 1) {
                                    //全部上传完毕
                                    if (builder.length() > 0) {
                                        builder.delete(builder.length() - 1, builder.length());
                                    }
                                } else {
                                    // An error at any step ends the chain and leaves the URLs
                                    // gathered so far in builder.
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

    //请求回执数据
    public void getHuiZhi() {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/tongqisongqi/huiZhi")
                .addParams("tsId", tsId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // An empty body gives a null bean, so reading code throws and the catch posts
                    // a null error.
                    HuiZhiDetailBean bean = new Gson().fromJson(response, HuiZhiDetailBean.class);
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
