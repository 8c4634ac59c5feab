/*
 * Shows the user's saved avatar at full size on an otherwise empty screen, and any tap on the
 * screen closes it. onCreate runs the three hooks in order: initData loads the stored avatar URL
 * through Glide, and initEvent makes the root layout finish the activity.
 */
package com.mibetix.huairen.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.ActivityProfilePhotoBinding;
import com.mibetix.huairen.util.SharedPreferUtil;

/**
 * 头像大图，点击任意处关闭
 */
public class ProfilePhotoActivity extends BaseActivity<ActivityProfilePhotoBinding, EmptyViewModel> {

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfilePhotoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The avatar URL saved by the "我的" tab; an empty or broken one shows the default head.
        Glide.with(context).load(SharedPreferUtil.getValue(context, "user_photo")).error(R.drawable.min_head).into(VB.userIconIv);
    }

    @Override
    public void initEvent() {
        // rlRoot is the layout's root view, so a tap anywhere on it closes the screen.
        VB.rlRoot.setOnClickListener(v -> finish());
    }
}
