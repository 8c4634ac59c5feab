/*
 * Loads dispatch orders, picking the endpoint and the status filter from type. getDataList builds
 * the form parameters in a map so status can be left out for one case, then posts the parsed list
 * to httpResponse or a null value to httpShowError on a network or parse failure.
 */
package com.mibetix.huairen.fragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.model.DispatchListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class DispatchViewModel extends ViewModel {
    private Context context;
    public MutableLiveData<DispatchListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();


    public int page = 1;
    /**
     * Selects both endpoint and filter; 2 means the mylist endpoint, anything else toMylist.
     */
    public int type = 0;

    public int pageSize = 12;

    public void setContext(Context context) {
        this.context = context;
    }

    public void getDataList() {
        String url;
        // Only 2 picks mylist; 0, 1 and any unexpected value pick toMylist.
        if (type == 2) {
            url = "http://203.0.113.10:8076/api/diaoduling/mylist";
        }
        else {
            url = "http://203.0.113.10:8076/api/diaoduling/toMylist";
        }

        String status;
        // Only type 1 maps to "1"; every other value maps to "0". Example: type 0 gives toMylist
        // with status=0, type 1 gives toMylist with status=1, type 2 gives mylist with no status.
        if (type == 1) {
            status = "1";
        }
        else {
            status = "0";
        }

        // A map is used so status can be omitted; params(map) sends exactly the keys put here.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));

        //type=2时不需传status
        if (type != 2) {
            map.put("status", status);
        }

        OkHttpUtils.post()
                .url(url)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpShowError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // An empty body yields null from Gson and that null is posted; bad
                            // JSON throws and becomes a null error.
                            DispatchListBean dispatchListBean = new Gson().fromJson(response, DispatchListBean.class);
                            httpResponse.postValue(dispatchListBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            httpShowError.postValue(null);
                        }
                    }
                });
    }
}
