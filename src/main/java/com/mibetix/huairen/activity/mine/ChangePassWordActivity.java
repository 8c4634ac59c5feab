/*
 * Lets a signed-in user change their password, with one field for the current password and one for
 * the new one. Text watchers on both fields grade the new password and switch the submit row
 * between enabled and disabled. checkPassWord turns the new password into a level, and
 * setProgressBar maps that level onto field backgrounds and the submit row. onClick routes taps to
 * the clear buttons, the show/hide toggles and resetPassword. resetPassword posts both passwords
 * to the server and re-enables the submit row when the request fails or is refused.
 */
package com.mibetix.huairen.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

import com.mibetix.huairen.R;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.model.BaseBean;
import com.mibetix.huairen.util.StatusBarUtil;
import zuo.biao.library.util.StringUtil;

/**
 * @describe：修改密码
 */
public class ChangePassWordActivity extends BaseActivity implements View.OnClickListener, OnClickableSpanListener {
    private static final String TAG = "ChangePassWordActivity";
    private TextView tv_pass_strength;
    /**
     * edit_password holds the new password and edit_current_password the old one; resetPassword
     * sends them as newPassword and oldPassword.
     */
    private EditText edit_password;
    private ProgressBar progress_bar;
    private LinearLayout ll_next;
    private TextView tv_wrong;
    private TextView tv_wrong_new;
    private EditText edit_current_password;

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangePassWordActivity.class);
    }
    /**
     * For both icons, the selected state means the matching field currently shows plain text.
     */
    private ImageView iv_pass_hide;
    private ImageView iv_new_pass_hide;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        StatusBarUtil.fullScreen(this);
        intent = getIntent();

        // initView must run before initData, because initData attaches watchers to the fields that
        // initView looks up.
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent = getIntent();
    }


    @Override
    public void initView() {
        autoSetTitle();

        // Views looked up with this activity as second argument are the ones whose ids onClick
        // switches on; tv_wrong and tv_wrong_new are only shown or hidden.
        tv_pass_strength = (TextView) findView(R.id.tv_pass_strength, this);
        tv_wrong = (TextView) findView(R.id.tv_wrong);
        tv_wrong_new = (TextView) findView(R.id.tv_wrong_new);
        edit_password = (EditText) findView(R.id.edit_password, this);
        edit_current_password = (EditText) findView(R.id.edit_current_password, this);
        progress_bar = (ProgressBar) findView(R.id.progress_bar, this);
        ll_next = (LinearLayout) findView(R.id.ll_next, this);
        findView(R.id.iv_back, this);
        findView(R.id.iv_new_clean, this);
        findView(R.id.iv_clean, this);
        findView(R.id.tv_forgot, this);
        iv_pass_hide = (ImageView) findView(R.id.iv_pass_hide, this);
        iv_new_pass_hide = (ImageView) findView(R.id.iv_new_pass_hide, this);

    }

    @Override
    public void initData() {
        edit_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Under six characters the strength text is cleared and level 0 is passed, so the
                // submit row is disabled and the field is marked as an error; from six characters
                // on, the computed level decides.
                if (edit_password.getText().toString().length() < 6) {
                    SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
                    tv_pass_strength.setText(simplifySpanBuild.build());
                    setProgressBar(0);
                } else {
                    setProgressBar(checkPassWord(edit_password.getText().toString()));
                }

                // At 18 or more characters each edit shows a toast, except the first such edit
                // after the show/hide toggle, which only sets isShowHide back to true.
                if (edit_password.getText().toString().length() >= 18) {
                    if (isShowHide) {
                        showShortToast(getString(R.string.enter_up_characters_pass));
                    } else {
                        isShowHide = true;
                    }

                }
            }
        });
        edit_current_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This watcher can only enable the submit row, never disable it. It does so when
                // the current password has six or more characters and the new one is at least six
                // characters and rated above 1. For example, current "abc123" with new "abc!!!"
                // (level 2) enables it.
                if (edit_current_password.getText().toString().length() >= 6) {
                    if (edit_password.getText().length() >= 6 && checkPassWord(StringUtil.getTextView(edit_password)) > 1) {
                        ll_next.setEnabled(true);
                        ll_next.setBackground(context.getDrawable(R.drawable.login_btn_bg_apple));
                        edit_current_password.setBackground(context.getDrawable(R.drawable.edittext_bg));
                        tv_wrong.setVisibility(View.GONE);
                    }
                }
                if (edit_current_password.getText().toString().length() >= 18) {
                    if (isShowHide) {
                        showShortToast(getString(R.string.enter_up_characters_pass));
                    } else {
                        isShowHide = true;
                    }
                }
            }
        });
    }

    @Override
    public void initEvent() {

    }

    /**
     * Levels 0 and 1 disable the submit row and mark the new-password field; levels 2 and 3 hide
     * the new-password error, enable the row and restore the normal background. Any other value
     * changes nothing.
     */
    private void setProgressBar(int level) {
        if (level == 1 || level == 0) {
            edit_password.setBackground(context.getDrawable(R.drawable.edit_select_bg_error));
            ll_next.setEnabled(false);
            ll_next.setBackground(context.getDrawable(R.drawable.login_btn_bg_normal_gray));
        }
        if (level == 2) {
            tv_wrong_new.setVisibility(View.GONE);
            ll_next.setEnabled(true);
            ll_next.setBackground(context.getDrawable(R.drawable.login_btn_bg_apple));
            edit_password.setBackground(context.getDrawable(R.drawable.edittext_bg));
        }
        if (level == 3) {
            tv_wrong_new.setVisibility(View.GONE);
            ll_next.setEnabled(true);
            ll_next.setBackground(context.getDrawable(R.drawable.login_btn_bg_apple));
            edit_password.setBackground(context.getDrawable(R.drawable.edittext_bg));
        }
    }

    /**
     * The first pattern that the whole string matches wins. Only digits, only ASCII letters or
     * only non-word characters give 1. "abc!!!" (no digits), "123!!!" and "abc123" (lowercase plus
     * digits) each give 2. "Abc123" fails all of these and reaches the catch-all pattern, giving
     * 3. An empty string matches \d* and gives 1.
     */
    private int checkPassWord(String password) {
        if (password.matches("\\d*")) {
            return 1;
        }
        if (password.matches("[a-zA-Z]+")) {
            return 1;
        }
        if (password.matches("\\W+$")) {
            return 1;
        }
        if (password.matches("\\D*")) {
            return 2;
        }
        if (password.matches("[\\d\\W]*")) {
            return 2;
        }
        if (password.matches("[a-z-1234567890]+")) {
            return 2;
        }
        if (password.matches("[\\w\\W]*")) {
            return 3;
        }
        return 0;
    }

    /**
     * Starts true. The new-password show/hide toggle sets it false, which skips the next length
     * toast in either watcher.
     */
    private boolean isShowHide = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears edit_current_password, the field whose visibility iv_new_pass_hide toggles.
            case R.id.iv_new_clean:
                edit_current_password.setText("");
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_clean:
                edit_password.setText("");
                break;
            case R.id.ll_next:
                resetPassword();

                break;

            // Both branches set isShowHide false, so the next 18-character toast is skipped.
            case R.id.iv_pass_hide: {
                if (iv_pass_hide.isSelected()) {
                    iv_pass_hide.setSelected(false);
                    isShowHide = false;
                    edit_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iv_pass_hide.setSelected(true);
                    isShowHide = false;
                    edit_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character once the display mode has changed.
                edit_password.setSelection(edit_password.getText().length());
                break;

            }
            case R.id.iv_new_pass_hide: {
                if (iv_new_pass_hide.isSelected()) {
                    iv_new_pass_hide.setSelected(false);
                    edit_current_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    iv_new_pass_hide.setSelected(true);
                    edit_current_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                edit_current_password.setSelection(edit_current_password.getText().length());
                break;

            }
        }
    }

    private void resetPassword() {
        //修改密码
        ll_next.setEnabled(false);
        if (TextUtils.isEmpty(StringUtil.getTextView(edit_current_password))) {
            edit_current_password.setBackground(context.getDrawable(R.drawable.edit_select_bg_error));
            ll_next.setBackground(context.getDrawable(R.drawable.login_btn_bg_normal_gray));
            tv_wrong.setVisibility(View.VISIBLE);
            return;
        } else if (TextUtils.isEmpty(StringUtil.getTextView(edit_password))) {
            edit_password.setBackground(context.getDrawable(R.drawable.edit_select_bg_error));
            ll_next.setBackground(context.getDrawable(R.drawable.login_btn_bg_normal_gray));
            tv_wrong_new.setVisibility(View.VISIBLE);
        } else {

            // Sends oldPassword and newPassword as form parameters; the callback only updates the
            // submit row and shows toasts.
            OkHttpUtils
                    .post()
                    .url("http://203.0.113.10:8076/api/system/resetPwd")
                    .addParams("oldPassword", StringUtil.getTextView(edit_current_password))
                    .addParams("newPassword", StringUtil.getTextView(edit_password))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ll_next.setEnabled(true);
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                BaseBean beans = new Gson().fromJson(response, BaseBean.class);
                                // Code 0 means success; the submit row stays disabled until a text
                                // change re-enables it.
                                if (beans.code == 0) {
                                    showShortToast("修改成功");
                                } else {
                                    dismissLoadingDialog();
                                    showShortToast(beans.msg);
                                    ll_next.setEnabled(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismissLoadingDialog();
                                ll_next.setEnabled(true);

                            }

                        }
                    });
        }
    }

    /**
     * Required by OnClickableSpanListener; the strength text is built from an empty
     * SimplifySpanBuild, so it has no clickable spans.
     */
    @Override
    public void onClick(TextView textView, CustomClickableSpan customClickableSpan) {

    }
}
