package com.mibetix.huairen;

import static com.mibetix.huairen.BackendTestBase.await;
import static com.mibetix.huairen.BackendTestBase.started;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibetix.huairen.activity.LoginActivity;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.activity.SplashActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

/** The ways a user goes through the app in the tests: from the start, logged in, to a tab, a tile or a menu entry. */
public final class AppFlow {

    private AppFlow() {
    }

    /** The app's start: the splash, 1.5 s, then the login screen it opens. */
    public static LoginActivity openLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = started(splash, LoginActivity.class);
        assertNotNull(next);
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    public static void typeAndSubmit(LoginActivity login, String account, String password) {
        ((TextView) login.findViewById(R.id.mail_view)).setText(account);
        ((TextView) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.ll_next).performClick();
    }

    /** Logs in as a seeded user (password 123456) from the app's start; returns the main tab screen it opens. */
    public static MainTabActivity logIn(String account) {
        LoginActivity login = openLogin();
        typeAndSubmit(login, account, "123456");
        Intent[] main = new Intent[1];
        await(() -> (main[0] = started(login, MainTabActivity.class)) != null);
        return Robolectric.buildActivity(MainTabActivity.class, main[0]).setup().get();
    }

    /** Taps bottom tab 0-3 (to-dos, workbench, phone book, me). */
    public static void openTab(MainTabActivity main, int tab) {
        int[] tabs = {R.id.llBottomTabTab0, R.id.llBottomTabTab1, R.id.llBottomTabTab2, R.id.llBottomTabTab3};
        main.findViewById(tabs[tab]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a fixed workbench tile (e.g. R.id.iv_content3) and returns the screen it starts. */
    public static <T extends Activity> T openTile(MainTabActivity main, int tileId, Class<T> screen) {
        openTab(main, 1);
        main.findViewById(tileId).performClick();
        return Robolectric.buildActivity(screen, started(main, screen)).setup().get();
    }

    /** Taps the workbench menu entry with that title (from system/menuAPP) and returns the screen it starts. */
    public static <T extends Activity> T openMenu(MainTabActivity main, String title, Class<T> screen) {
        openTab(main, 1);
        View root = main.getWindow().getDecorView();
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, 720, root.getMeasuredHeight());
            return findText(root, title) != null;
        });
        click(findText(root, title));
        Intent intent = started(main, screen);
        assertNotNull("menu entry " + title + " did not open " + screen.getSimpleName(), intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The visible view in that tree showing exactly that text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or its nearest clickable ancestor (a list row), as a finger on it would. */
    public static void click(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
