package com.mibetix.huairen;

import static com.mibetix.huairen.BackendTestBase.await;
import static com.mibetix.huairen.BackendTestBase.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mibetix.huairen.activity.LoginActivity;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.activity.SplashActivity;
import com.mibetix.huairen.activity.mine.MineSettingActivity;

import java.time.Duration;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ways a user goes through the app in the tests: from the start, logged in, to a tab, a tile or a menu entry. */
public final class AppFlow {

    private AppFlow() {
    }

    /** The app's start: the splash, 1.5 s, then the login screen it opens. */
    public static LoginActivity openLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return next(splash, LoginActivity.class);
    }

    /** Types the account and password into the login form and taps its 登录 (ll_next). */
    public static void typeAndSubmit(LoginActivity login, String account, String password) {
        type(login, R.id.mail_view, account);
        type(login, R.id.edit_password, password);
        click(login.findViewById(R.id.ll_next));
    }

    /** Logs in as a seeded user (password 123456) from the app's start; returns the main tab screen it opens. */
    public static MainTabActivity logIn(String account) {
        LoginActivity login = openLogin();
        typeAndSubmit(login, account, "123456");
        return next(login, MainTabActivity.class);
    }

    /** The settings screen, as the host starts it (nothing in the app opens it). */
    public static MineSettingActivity openSettings() {
        return Robolectric.buildActivity(MineSettingActivity.class, MineSettingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Taps bottom tab 0-3 (to-dos, workbench, phone book, me). */
    public static void openTab(MainTabActivity main, int tab) {
        int[] tabs = {R.id.llBottomTabTab0, R.id.llBottomTabTab1, R.id.llBottomTabTab2, R.id.llBottomTabTab3};
        click(main.findViewById(tabs[tab]));
    }

    /** Taps that view of bottom tab 0-3 (a workbench tile in tab 1, an entry of the Me tab 3); returns the controller of the screen it starts. */
    public static <T extends Activity> ActivityController<T> tabEntry(MainTabActivity main, int tab, int viewId, Class<T> screen) {
        openTab(main, tab);
        click(main.findViewById(viewId));
        return nextController(main, screen);
    }

    /** Taps a fixed workbench tile (e.g. R.id.iv_content3) and returns the screen it starts. */
    public static <T extends Activity> T openTile(MainTabActivity main, int tileId, Class<T> screen) {
        return tabEntry(main, 1, tileId, screen).get();
    }

    /** Taps the workbench menu entry with that title (from system/menuAPP); returns the controller of the screen it starts. */
    public static <T extends Activity> ActivityController<T> menuEntry(MainTabActivity main, String title, Class<T> screen) {
        openTab(main, 1);
        View root = main.getWindow().getDecorView();
        await(() -> findText(laidOutFullLength(root), title) != null);
        click(findText(root, title));
        return nextController(main, screen);
    }

    /** Taps the workbench menu entry with that title and returns the screen it starts. */
    public static <T extends Activity> T openMenu(MainTabActivity main, String title, Class<T> screen) {
        return menuEntry(main, title, screen).get();
    }

    /** The controller of the next screen of that class the activity started (waiting for it where a reply starts it), set up. */
    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> screen) {
        Intent[] intent = new Intent[1];
        await(screen.getSimpleName() + " not opened", () -> (intent[0] = started(from, screen)) != null);
        return Robolectric.buildActivity(screen, intent[0]).setup();
    }

    /** The next screen of that class the activity started (waiting for it where a reply starts it), set up. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return nextController(from, screen).get();
    }

    /** The view tree measured and laid out on a 720x1280 px screen (what lies below its end is not laid out); returns it. */
    public static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** The view tree laid out 720 px wide at its whole height (nothing below a screen's end is left out); returns it. */
    public static View laidOutFullLength(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        return root;
    }

    /** Lets the window lay out what changed (its next frame is due once the clock moves on 20 ms); returns the view. */
    public static View afterNextFrame(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return view;
    }

    /** The screen's window content, laid out on a 720x1280 px screen. */
    public static View screen(Activity a) {
        return laidOut(a.getWindow().getDecorView());
    }

    /** The text the TextView with that id shows. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text the TextView with that id in that view tree shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the text into the field with that id (replacing what it held). */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Types the text into the field with that id in that view tree (replacing what it held). */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps the form's 提交 (tv_submit) and checks the toast that refuses it. */
    public static void submitRefused(Activity form, String toast) {
        click(form.findViewById(R.id.tv_submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the form's 提交 (tv_submit) and waits until the screen closes (the server took it). */
    public static void submitAndWaitUntilClosed(Activity form) {
        click(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
    }

    /** Types the keyword into the list screen's search field (edit_text) and taps its search button (back_bt). */
    public static void searchFor(Activity list, String keyword) {
        type(list, R.id.edit_text, keyword);
        click(list.findViewById(R.id.back_bt));
    }

    /** Waits until the screen shows that text, then taps it. */
    public static void tapWhenShown(Activity a, String text) {
        await(() -> findText(screen(a), text) != null);
        click(findText(screen(a), text));
    }

    /** The page of the tab screen's ViewPager now selected (FragmentPagerAdapter's fragment for it), laid out, or null. */
    public static View shownPage(FragmentActivity a) {
        screen(a);
        ViewPager pager = a.findViewById(R.id.view_pager);
        Fragment page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem());
        return page == null ? null : page.getView();
    }

    /** Waits until the tab in view lists that text, lets its page slide in, then taps it. */
    public static void tapInTab(FragmentActivity a, String text) {
        await(() -> shownPage(a) != null && findText(shownPage(a), text) != null);
        settled(a);
        click(findText(shownPage(a), text));
    }

    /** Lets the screen's animations (a tapped tab's page sliding in) run to their end and draws it, as its frames would; returns its content. */
    public static View settled(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return drawn(screen(a));
    }

    /** Draws the view, as the screen would on its next frame; returns it. */
    public static View drawn(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return view;
    }

    /** The page that fragment class shows in the tabbed screen, laid out, or null. */
    public static View page(FragmentActivity a, Class<? extends Fragment> type) {
        return pageWhere(a, type::isInstance);
    }

    /** The page of the tabbed screen whose list fragment was made for that type (its CHANGE_TYPE argument), laid out, or null. */
    public static View pageOfType(FragmentActivity a, int type) {
        return pageWhere(a, f -> f.getArguments() != null && f.getArguments().getInt("CHANGE_TYPE", -1) == type);
    }

    private static View pageWhere(FragmentActivity a, Predicate<Fragment> which) {
        screen(a);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (which.test(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's item view) in that view tree showing that text, or null. */
    public static View listRow(View root, String text) {
        View v = findText(root, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Pulls the refresh layout in that view tree (or that layout itself) down 300 px and lets go, as a finger would. */
    public static void pullToRefresh(View root) {
        dragRefreshLayout(root, 100, 400);
    }

    /** Drags the refresh layout in that view tree (or that layout itself) from one height to another and lets go, as a finger would. */
    public static void dragRefreshLayout(View root, int fromY, int toY) {
        View layout = root.findViewById(R.id.smartRefreshLayout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window content of the dialog shown last, which must still be showing. */
    public static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Waits until the dialog shown last lists that text, then taps it. */
    public static void tapInDialog(String text) {
        await(() -> findText(laidOut(latestDialog()), text) != null);
        click(findText(latestDialog(), text));
    }

    /** Checks that the dialog shown last asks that question, then taps that answer. */
    public static void answerDialog(String question, String answer) {
        assertNotNull(findText(latestDialog(), question));
        click(findText(latestDialog(), answer));
    }

    /** The date picker's part: picks that day (month 1-12) in the date dialog shown last and confirms it. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /** The phone's part: its GPS fix at that place, now. */
    public static void gpsAt(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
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

    /**
     * Clicks the view, or its nearest clickable ancestor (a list row), as a finger on it would: only where it is
     * shown, laid out with a width and a height, and within the screen's width (its window is laid out first
     * where that is due).
     */
    public static void click(View view) {
        View target = view;
        while (!target.isClickable() && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        View root = target.getRootView();
        if (!root.isLaidOut() || root.isLayoutRequested()) {
            laidOut(root);
        }
        int x = 0;
        for (View v = target; v != root; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
        }
        assertTrue("a finger can't reach " + target + " at x=" + x + (target.isShown() ? "" : ", hidden"),
                target.isShown() && target.getWidth() > 0 && target.getHeight() > 0 && x < root.getWidth() && x + target.getWidth() > 0);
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
