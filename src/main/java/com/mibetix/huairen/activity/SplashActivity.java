package com.mibetix.huairen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mibetix.huairen.R;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash_layout);
        // Opens the login screen after 1.5 s and closes the splash.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(LoginActivity.createIntent(SplashActivity.this));
                finish();
            }
        }, 1500);
    }

    /**
     * The fade runs on every finish, including a back press.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }
}
