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

    /**
     * The photo picker's part: taps the grid's last cell (the "add" cell), then returns a small real
     * image file under the cache dir as PictureSelector's result to the launcher the screen registered.
     */
    public static void pickPhoto(Activity screen, int gridId) {
        // PictureSelector ignores taps within 600 ms of the last one (a static elapsedRealtime stamp),
        // which Robolectric's clock, reset per test, would otherwise trip over.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        androidx.recyclerview.widget.RecyclerView grid = screen.findViewById(gridId);
        click(grid.getChildAt(grid.getChildCount() - 1));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no photo picker opened", picker);
        java.io.File file = new java.io.File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        media.setWidth(4);
        media.setHeight(4);
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
