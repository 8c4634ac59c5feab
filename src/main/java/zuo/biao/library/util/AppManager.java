/*
 * Process-wide singleton that records activities as they register and finishes every one still
 * alive in a single call. Weak references let a destroyed activity be garbage-collected even
 * though it stays in the list.
 */
package zuo.biao.library.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的Activity，退出登录等场合一起关闭
 */
public class AppManager {

    private static final AppManager appManager = new AppManager();

    private final List<WeakReference<Activity>> activityList = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return appManager;
    }

    public void addActivity(Activity activity) {
        activityList.add(new WeakReference<>(activity));
    }

    public void finishAllActivity() {
        // Entries whose activity was already collected or is already finishing are skipped; the
        // list is then emptied, so a second call does nothing.
        for (WeakReference<Activity> reference : activityList) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
