/*
 * Signs a user in with account and password, stores the returned session and user details in
 * shared preferences, and opens the main tab screen. onCreate runs initView, initData and
 * initEvent in that order. initData skips the form entirely and jumps to the main screen when a
 * user_id is already stored. The Next button checks that both fields are filled, then login posts
 * them and routes the reply by result code: a token leads to setLoginInfo and the main screen,
 * code 500 marks the password field, and anything else becomes a toast. Two quick back presses end
 * the whole app.
 */
package com.mibetix.huairen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import cn.jpush.android.api.JPushInterface;

import com.mibetix.huairen.R;
import com.mibetix.huairen.databinding.ActivityLoginV2Binding;
import com.mibetix.huairen.model.LoginBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.mibetix.huairen.util.StatusBarUtil;
import com.mibetix.huairen.util.permission.PermissionHelper;
import com.mibetix.huairen.view.MailBoxAssociateView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.AppManager;
import zuo.biao.library.util.StringUtil;

public class LoginActivity extends BaseActivity implements View.OnClickListener {


    private ActivityLoginV2Binding binding;


    /**
     * Other screens use this to return here; the main tab screen does so when no token is stored.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    private static final String TAG = LoginActivity.class.getSimpleName();

    public static final String LOGIN_EMAIL = "3", LOGIN_PHONE = "4";

    private String loginType = LOGIN_PHONE;//LOGIN_EMAIL为邮箱登录，LOGIN_PHONE为手机号登录

    /**
     * Suggestions for the account field's dropdown; the tokenizer decides where in the typed text
     * a suffix is offered.
     */
    private String[] email_sufixs = {"@gmail.com", "@qq.com", "@163.com"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.fullScreen(this);
        intent = getIntent();
        initView();
        initData();
        initEvent();

        // Asks for every permission in the helper's dangerous-permission list at once, under
        // request code 121.
        PermissionHelper.requestPermission(context, 121, PermissionHelper.allDangerousPermissions);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void initView() {
        autoSetTitle();
        binding.llNext.setOnClickListener(this);
        binding.ivClean.setOnClickListener(this);
        binding.ivPassHide.setOnClickListener(this);
        MailBoxAssociateView.MailBoxAssociateTokenizer tokenizer = new MailBoxAssociateView.MailBoxAssociateTokenizer();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, email_sufixs);
        binding.mailView.setAdapter(adapter);
        binding.mailView.setTokenizer(tokenizer);
        // Both agreement flags are reset to false every time this screen builds its views.
        SharedPreferUtil.setBooleanValue(context, "is_agree_terms", false);
        SharedPreferUtil.setBooleanValue(context, "is_agree_privacy", false);
    }

    @Override
    public void initData() {
        // A stored user_id means an earlier login succeeded, so this screen finishes and is never
        // shown.
        if (!TextUtils.isEmpty(SharedPreferUtil.getValue(context, "user_id"))) {
            toActivity(MainTabActivity.createIntent(context));
            finish();
        }
        // Clears the push alias before login; the main tab screen sets it to the user id
        // afterwards.
        JPushInterface.deleteAlias(context, 0);
        JPushInterface.setAlias(context, 0, "");
    }

    @Override
    public void initEvent() {

    }

    /**
     * Time of the last back press that did not exit, in milliseconds; 0 means there has been none
     * yet.
     */
    private long firstTime = 0;

    private void login() {
        showLoadingDialog();
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/system/login")
                .addParams("username", StringUtil.getTextView(binding.mailView))
                .addParams("password", StringUtil.getTextView(binding.editPassword))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissLoadingDialog();
                showShortToast(R.string.login_failed);
            }

            @Override
            public void onResponse(String response) {
                try {
                    dismissLoadingDialog();
                    LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                    // Code 0 alone is not enough. Without data or a non-empty token nothing is
                    // stored and the screen stays, with the loading dialog already dismissed.
                    if (loginBean.code == 0) {
                        if (loginBean.data != null && !TextUtils.isEmpty(loginBean.data.xauthtoken)) {
                            setLoginInfo(loginBean);
                            toActivity(MainTabActivity.createIntent(context));
                        }
                    } else if (loginBean.code == 500) {
                        binding.llPassword.setBackground(context.getDrawable(R.drawable.edit_select_bg_error));
                        StringUtil.setTextView(binding.tvWrongPass, "ⓘ " + loginBean.msg);
                        binding.tvWrongPass.setVisibility(View.VISIBLE);
                        dismissLoadingDialog();
                    } else {
                        showShortToast(loginBean.msg);
                        dismissLoadingDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SharedPreferUtil.setValue(context, "user_token", "");
                    SharedPreferUtil.setValue(context, "user_id", "");
                    dismissLoadingDialog();
                    showShortToast(R.string.login_failed);
                }
            }
        });
    }

    /**
     * Copies the token and user fields into preferences, then derives pay_type from the role list.
     * pay_type starts at "4". Roles [126, 131] end as "2", roles [126] end as "3", and a list with
     * no matching role leaves "4".
     */
    private void setLoginInfo(LoginBean loginBean) {
        SharedPreferUtil.setValue(context, "user_token", loginBean.data.xauthtoken);
        SharedPreferUtil.setValue(context, "name", loginBean.data.user.userName);
        SharedPreferUtil.setValue(context, "user_id", loginBean.data.user.userId);
        SharedPreferUtil.setValue(context, "user_email", loginBean.data.user.email);
        SharedPreferUtil.setValue(context, "user_phone", loginBean.data.user.phonenumber);
        SharedPreferUtil.setValue(context, "deptId", loginBean.data.user.deptId);
        SharedPreferUtil.setValue(context, "deptName", loginBean.data.user.dept.deptName);
        SharedPreferUtil.setValue(context, "pay_type", "4");
        if (!StringUtil.isEmpty(loginBean.data.user.roles)) {
            // the first matching role decides the pay type
            for (int i = 0; i < loginBean.data.user.roles.size(); i++) {
                String roleId = loginBean.data.user.roles.get(i).roleId;
                if (roleId.equals("127")) {
                    SharedPreferUtil.setValue(context, "pay_type", "1");
                    return;
                } else if (roleId.equals("131")) {
                    SharedPreferUtil.setValue(context, "pay_type", "2");
                    return;

                } else if (roleId.equals("124") || roleId.equals("126")) {
                    // There is no return here, so a later "127" or "131" in the list still
                    // overwrites this value.
                    SharedPreferUtil.setValue(context, "pay_type", "3");
                }
            }

        } else {
            // Reached when StringUtil.isEmpty reports the role list empty; this writes the same
            // value as the default above.
            SharedPreferUtil.setValue(context, "pay_type", "4");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_next:
                if (TextUtils.isEmpty(StringUtil.getTextView(binding.mailView))) {
                    showShortToast(getResources().getString(R.string.input_your_account));
                } else if (TextUtils.isEmpty(StringUtil.getTextView(binding.editPassword))) {
                    showShortToast(getResources().getString(R.string.input_your_passsword));
                } else {
                    login();
                }
                break;
            case R.id.iv_clean:
                binding.mailView.setText("");
                binding.ivClean.setVisibility(View.GONE);
                break;
            case R.id.iv_pass_hide:
                // The eye icon's selected state tracks whether the password is shown as plain
                // text.
                if (binding.ivPassHide.isSelected()) {
                    binding.ivPassHide.setSelected(false);
                    binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.ivPassHide.setSelected(true);
                    binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the password after the display change.
                binding.editPassword.setSelection(binding.editPassword.getText().length());
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // Example: presses at 10000 and 11500 ms are 1500 apart, so the second one exits,
                // while presses 2500 apart only restart the timer. Returning true consumes every
                // back release, so this screen never closes through the default back action.
                if (secondTime - firstTime > 2000) {
                    firstTime = secondTime;

                } else {
                    moveTaskToBack(false);
                    AppManager.getAppManager().finishAllActivity();
                    System.exit(0);
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
