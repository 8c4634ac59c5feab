package zuo.biao.library.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的Activity，退出登录等场合一起关闭
 */
public class AppManager {

    private static final AppManager appManager = new AppManager();

    private final List<Activity> activityList = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return appManager;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
