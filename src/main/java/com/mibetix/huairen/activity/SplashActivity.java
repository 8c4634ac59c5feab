/*
 * Shows the splash layout for 1.5 seconds, then opens the login screen and closes itself with a
 * fade. onDestroy clears the pending runnable so it cannot fire once the screen is gone.
 */
package com.mibetix.huairen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mibetix.huairen.R;

public class SplashActivity extends Activity {
    private Handler handler;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash_layout);
        handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(LoginActivity.createIntent(SplashActivity.this));
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The fade applies to every finish call, including the delayed one.
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }
}
