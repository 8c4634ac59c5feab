/*
 * Supplies the personal-center screen with LiveData: the nickname and avatar from the user-info
 * request, the visibility of the change-password row from the stored "password_State" value, and
 * error text to show as a toast. MineActivity calls initData on each resume. Each getter creates
 * its LiveData on first use, so the activity's observers and the request callbacks share the same
 * instance. Values are set with postValue, which may be called from any thread.
 */
package com.mibetix.huairen.activity.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.R;
import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.UserInfoBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MineViewModel extends ViewModel {

    private MutableLiveData<String> nickName;
    private MutableLiveData<String> photo;
    private MutableLiveData<Integer> passwordVisibility;
    private MutableLiveData<String> httpShowError;

    void initData() {

        // A missing or empty value posts nothing and leaves the row's visibility as it is; "0"
        // hides the row and any other value shows it.
        if (!TextUtils.isEmpty(SharedPreferUtil.getValue(MyApplication.context, "password_State"))) {
            if ("0".equals(SharedPreferUtil.getValue(MyApplication.context, "password_State"))) {
                getPasswordVisibility().postValue(View.GONE);
            } else {
                getPasswordVisibility().postValue(View.VISIBLE);
            }
        }

        getUserInfo();
    }

    private void getUserInfo() {
        // A POST with no parameters. A failed request, a non-zero code or an unparsable body ends
        // in httpShowError instead of the profile values.
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8076/api/system/queryUserInfo")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        getHttpShowError().postValue(MyApplication.context.getString(R.string.network_connection_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            UserInfoBean beans = new Gson().fromJson(response, UserInfoBean.class);
                            // If data is null, the field access throws and the catch reports a
                            // connection error.
                            if (beans.code == 0) {
                                getNickName().postValue(beans.data.userName);
                                getPhoto().postValue(beans.data.avatar);
                            } else {
                                getHttpShowError().postValue(beans.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            getHttpShowError().postValue(MyApplication.context.getString(R.string.network_connection_error));
                        }

                    }
                });
    }

    public MutableLiveData<String> getNickName() {
        if (nickName == null) {
            nickName = new MutableLiveData<>();
        }
        return nickName;
    }

    public MutableLiveData<String> getPhoto() {
        if (photo == null) {
            photo = new MutableLiveData<>();
        }
        return photo;
    }

    public MutableLiveData<Integer> getPasswordVisibility() {
        if (passwordVisibility == null) {
            passwordVisibility = new MutableLiveData<>();
        }
        return passwordVisibility;
    }

    public MutableLiveData<String> getHttpShowError() {
        if (httpShowError == null) {
            httpShowError = new MutableLiveData<>();
        }
        return httpShowError;
    }
}
