/*
 * Downloads the dictionary list and stores its rows in the local database through GreenDaoManager,
 * retrying on failure. getDataList calls itself from its own callbacks on a network error or a
 * non-zero code. maxCount caps those retries. setContext must be called first, because the
 * database manager is built from that context in the success path.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.DictionaryListBean;
import com.mibetix.huairen.model.PendingListBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.util.Log;

public class MainViewModel extends ViewModel {

    public MutableLiveData<PendingListBean> httpResponse = new MutableLiveData<>();
    public MutableLiveData<String> httpShowError = new MutableLiveData<>();

    public MainViewModel() {
    }

    private Context context;
    public void setContext(Context context){
        this.context = context;
    }
    /**
     * Attempt counter shared by every call. It starts at 1, and each retry raises it, going 2, 3,
     * 4, 5. Retries therefore stop after the fifth request. It is never reset, so a later
     * getDataList after the limit is reached gets one attempt and no retries.
     */
    public int maxCount = 1;
    public void getDataList() {
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/common/dictDataList")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                       // Retries at once with no delay. The depth of this chain is bounded by
                       // maxCount.
                       if(maxCount<5){
                           maxCount++;
                           getDataList();
                       }
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            DictionaryListBean responseBean = new Gson().fromJson(response, DictionaryListBean.class);
                            if (responseBean.code == 0) {
                                // Builds a fresh manager from the context given to setContext. If
                                // this or the reads below throw, the catch only prints the trace,
                                // and unlike a bad code this does not trigger a retry.
                                new GreenDaoManager(context).insertGoods(responseBean.rows);

                                // Reads back all rows and the rows of one dictionary type only for
                                // debug logging. Each read builds another manager.
                                Log.d("aaaaa==  ",new GreenDaoManager(context).queryAll().toString());
                                Log.d("aaaaa==  ",new GreenDaoManager(context).queryType("sys_yinhuan_status").toString());
                            } else {
                               if(maxCount<5){
                                   maxCount++;
                                   getDataList();
                               }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
