/*
 * Static helpers that pass straight through to Toast.makeText with the short duration and to
 * Activity.startActivity, adding no checks of their own.
 */
package zuo.biao.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 通用操作
 */
public class CommonUtil {

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void toActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
