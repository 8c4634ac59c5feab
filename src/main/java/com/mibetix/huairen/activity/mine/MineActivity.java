/*
 * Shows the personal-center screen: the user's name and avatar, a change-password row and a logout
 * row. MineViewModel holds the data as LiveData, and createObserver binds each stream to a view.
 * onResume asks the model to reload, so returning from the photo or password screen fetches the
 * profile again. Logging out clears the push alias, clears stored preferences, opens the login
 * screen and finishes every activity registered with AppManager.
 */
package com.mibetix.huairen.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.LoginActivity;
import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.databinding.ActivityMineBinding;
import com.mibetix.huairen.util.SharedPreferUtil;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.AppManager;
import zuo.biao.library.util.CommonUtil;

/**
 * @describe：个人中心
 */

public class MineActivity extends AppCompatActivity {

    private MineViewModel viewModel;
    private ActivityMineBinding binding;

    /**
     * 启动页面
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MineActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so that finishAllActivity in logout also closes this screen.
        AppManager.getAppManager().addActivity(this);
        binding = ActivityMineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Scoped to this activity, so the same model and its LiveData survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        initView();

        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the profile is requested each time the
        // screen returns to the front.
        viewModel.initData();
    }

    private void initView() {
        binding.commonTitleBar.titleTv.setText(getString(R.string.personal_center));
        binding.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        binding.commonTitleBar.backIv.setOnClickListener(v -> finish());
        binding.llPhoto.setOnClickListener(v -> startActivity(ProfilePhotoActivity.createIntent(this)));
        binding.llPassword.setOnClickListener(v -> startActivity(ChangePassWordActivity.createIntent(this)));
        binding.llSettingLogout.setOnClickListener(v -> {
            String strTitle = getResources().getString(R.string.sing_out);
            new AlertDialog(MineActivity.this, strTitle + "?", "", true
                    , getResources().getString(R.string.sing_out), 0
                    , new AlertDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (!isPositive) {
                        return;
                    }

                    // 0 is the request code passed to the dialog above, and no other code is used.
                    switch (requestCode) {
                        case 0:
                            logout();
                            break;
                    }
                }

            }).show();

        });
    }

    public void createObserver() {
        viewModel.getNickName().observe(this, s -> binding.tvName.setText(s));
        viewModel.getPhoto().observe(this, s ->
                Glide.with(MyApplication.context).load(s).error(R.drawable.min_head).into(binding.userIconIv));
        viewModel.getPasswordVisibility().observe(this, visibility -> binding.llPassword.setVisibility(visibility));
        viewModel.getHttpShowError().observe(this, s ->
                Toast.makeText(this, s, Toast.LENGTH_SHORT).show());
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The same sequence number is used to delete the push alias and then to set it to an empty
        // string.
        int sequence2 = 0;
        JPushInterface.deleteAlias(MyApplication.context, sequence2);
        JPushInterface.setAlias(MyApplication.context, sequence2, "");

        SharedPreferUtil.clear(MyApplication.context);

        // Login is started first, and then every activity registered with AppManager is finished,
        // this one included.
        CommonUtil.toActivity(MineActivity.this, LoginActivity.createIntent(MyApplication.context));
        AppManager.getAppManager().finishAllActivity();
    }

}
