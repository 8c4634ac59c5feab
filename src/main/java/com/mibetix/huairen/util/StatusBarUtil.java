/*
 * Makes the activity window draw its content behind a transparent status bar, and can lay a solid
 * strip of status-bar height over the decor view while padding the layout's root view below it.
 * fullScreen sets the window flags. addStatusViewWithColor builds the strip through
 * createStatusBarView and must run after setContentView, because it reads the first child of the
 * content view.
 */
package com.mibetix.huairen.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtil {
    private static final String TAG = "StatusBarUtil";

    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // setSystemUiVisibility replaces every UI flag already set on the decor view, so earlier
        // flags are cleared. The light flag asks for dark status-bar icons.
        window.getDecorView().setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void addStatusViewWithColor(Activity activity, int color) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View background = createStatusBarView(activity, color, 0);
        decorView.addView(background);

        ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewCompat.setFitsSystemWindows(contentView, true);
        contentView.setClipToPadding(true);
    }

    private static View createStatusBarView(Activity activity, int color, int alpha) {
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(color);

        return statusBarView;
    }
}
