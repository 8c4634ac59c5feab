/*
 * Hosts the four bottom tabs of the signed-in app and handles app-wide sign-out. onCreate
 * registers the screen with AppManager and builds the tabs, then sends the user to the login
 * screen when no user_token is stored. Only with a token does initData subscribe to EventBus, set
 * the push alias and schedule an update check. The base class maps tab clicks to fragments through
 * getTabClickIds, getTabSelectIds and getFragment, whose positions must line up. A MessageEvent
 * with key 3 wipes the stored session and returns to login.
 */
package com.mibetix.huairen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.MainViewModel;
import com.mibetix.huairen.base.BaseBottomTabActivity;
import com.mibetix.huairen.databinding.MainTabActivityBinding;
import com.mibetix.huairen.fragment.MineFragment;
import com.mibetix.huairen.fragment.workorder.PhoneBookFragment;
import com.mibetix.huairen.fragment.workorder.WaitFragment;
import com.mibetix.huairen.fragment.workorder.WorkbenchFragment;
import com.mibetix.huairen.model.UpdateVersionBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.interfaces.OnBottomDragListener;
import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.AppManager;
import zuo.biao.library.util.Log;

public class MainTabActivity extends BaseBottomTabActivity<MainTabActivityBinding, MainViewModel> implements OnBottomDragListener {

    @Override
    protected void selectTab(int position) {

    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainTabActivity.class);
    }

    private static final String TAG = "MainTabActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tab_activity, this);
        // Adding this screen to AppManager lets finishAllActivity, in the back-press and sign-out
        // paths, close it too.
        AppManager.getAppManager().addActivity(this);
        initView();
        // initView has already run, so VM.getDataList has started its request even when the user
        // is sent to login here.
        if (TextUtils.isEmpty(SharedPreferUtil.getValue(context, "user_token"))) {
            toActivity(LoginActivity.createIntent(context));
            // Returning skips initData, so without a token there is no EventBus subscription,
            // alias or update check; this screen itself is not finished.
            return;
        }
        initData();
        initEvent();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        super.initView();
        exitAnim = R.anim.bottom_push_out;
        VM.getDataList();
    }

    @Override
    protected int[] getTabClickIds() {
        // Index i in this array is tab position i. It must match the columns of getTabSelectIds
        // and the cases in getFragment.
        return new int[]{R.id.llBottomTabTab0, R.id.llBottomTabTab1, R.id.llBottomTabTab2, R.id.llBottomTabTab3};
    }

    @Override
    protected int[][] getTabSelectIds() {
        // Row 0 holds the tab icons and row 1 the tab labels, each ordered by tab position.
        return new int[][]{{R.id.ivBottomTabTab0, R.id.ivBottomTabTab1, R.id.ivBottomTabTab2, R.id.ivBottomTabTab3},
                {R.id.tvBottomTabTab0, R.id.tvBottomTabTab1, R.id.tvBottomTabTab2, R.id.tvBottomTabTab3}};
    }

    @Override
    protected Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return WaitFragment.createInstance();
            case 1:
                return WorkbenchFragment.createInstance();
            case 2:
                return PhoneBookFragment.createInstance();
            // Any position other than 0, 1 or 2 yields the profile fragment, so position 3 lands
            // here.
            default:
                return MineFragment.createInstance();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The check stops repeated initData calls from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.e("sssss==", SharedPreferUtil.getUserId(context));
        JPushInterface.setAlias(context, 0, SharedPreferUtil.getUserId(context));
        // The update check runs 500 ms later with showMessage false, so an up-to-date app shows no
        // toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateApkVersions(MainTabActivity.this, false);
            }
        }, 500);
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    /**
     * Fetches the latest version from the server and compares its versionCode with the installed
     * one. Installed 101 against server 101 returns at once, with a toast only when showMessage is
     * true. Against server 102 it opens a download dialog with the server's apk URL and remark,
     * plus a notification. Any exception during parsing or the comparison, such as a missing data
     * field, ends in the network error toast.
     */
    protected void updateApkVersions(final Context mContext, final boolean showMessage) {
        OkHttpUtils.post().url("http://203.0.113.10:8076/api/system/getVersion")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showToast(mContext, "网络连接错误，请稍后再试");
            }

            @Override
            public void onResponse(String response) {
                try {
                    UpdateVersionBean updateVersionBean = new Gson().fromJson(response, UpdateVersionBean.class);
                    if (updateVersionBean != null && updateVersionBean.code == 0) {
                        int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                        if (versionCode >= updateVersionBean.data.version.versionCode) {
                            if (showMessage)
                                ToastUtils.showToast(mContext, "已经是最新版本了");
                            return;
                        }

                        AllenVersionChecker
                                .getInstance()
                                .downloadOnly(
                                        UIData.create()
                                                .setDownloadUrl(updateVersionBean.data.version.apkUrl)
                                                .setTitle("版本升级")
                                                .setContent(updateVersionBean.data.version.remark)
                                )
                                .setShowDownloadingDialog(true)
                                .setShowNotification(true)
                                .setForceUpdateListener(new ForceUpdateListener() {
                                    // The callback does nothing here.
                                    @Override
                                    public void onShouldForceUpdate() {
                                    }
                                })
                                .executeMission(mContext);
                    }
                } catch (Exception e) {
                    try {
                        ToastUtils.showToast(mContext, "网络连接错误，请稍后再试");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        ToastUtils.showToast(mContext, "网络连接错误，请稍后再试");
                    }
                }
            }
        });
    }


    /**
     * Same double-press timer as the login screen: two back releases within 2000 ms close every
     * tracked activity and end the process.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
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
    public int getFragmentContainerResId() {
        return R.id.flMainTabFragmentContainer;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Key 3 forces a sign-out. The token is blanked, then all preferences are cleared, every
        // tracked activity is finished, and the login screen opens fresh.
        if (messageEvent.getKey() == 3) {
            showShortToast(R.string.please_sign_in_again);
            SharedPreferUtil.setValue(context, "user_token", "");
            SharedPreferUtil.clear(context);
            AppManager.getAppManager().finishAllActivity();
            toActivity(LoginActivity.createIntent(context));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData so the destroyed screen no longer receives events.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDragBottom(boolean rightToLeft) {

    }

}
