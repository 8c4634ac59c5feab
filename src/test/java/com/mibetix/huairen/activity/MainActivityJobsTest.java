/*
 * Checks MainActivity, which the test builds directly from its Companion intent. openMain
 * optionally logs in first, and openPage taps a bottom item and returns the resumed page fragment.
 * One test covers the redirect to login when no one has logged in. The other visits all four
 * items, then checks where the bar sits and the colour of its labels.
 */
package com.mibetix.huairen.activity;

import static com.mibetix.huairen.AppFlow.afterNextFrame;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.fragment.AddressBookFragment;
import com.mibetix.huairen.fragment.HomeFragment;
import com.mibetix.huairen.fragment.MineFragment;
import com.mibetix.huairen.fragment.workorder.WorkbenchFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * MainActivity, the ViewPager2 main screen: nothing in the app opens it, so the host starts it (it is in the
 * manifest). Its bottom menu shows one page per item; without a token it sends the user to the login screen.
 */
public class MainActivityJobsTest extends BackendTestBase {

    /** The host starts the screen (after a log-in from the app's start when a user is given). */
    public static MainActivity openMain(String user) {
        // A null user skips the log-in, so no token is stored and the redirect to login can be
        // observed.
        if (user != null) {
            logIn(user);
        }
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Taps bottom menu item i (待办, 工作台, 通讯录, 个人) and lets the page settle; returns the page shown. */
    public static Fragment openPage(MainActivity main, int item) {
        // The item id is used both as the menu item and as the view id inside the navigation view.
        // The tests pass 0 to 3 as these ids.
        click(main.findViewById(R.id.navigationView).findViewById(item));
        // A second of main-looper time lets the page change and the fragment lifecycle finish
        // before the page is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int shown = ((ViewPager2) main.findViewById(R.id.mainViewPager)).getCurrentItem();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id. With
        // default ids the item id equals the position, so current item 2 is found under "f2".
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + shown);
        assertNotNull(page);
        assertTrue(page.isResumed());
        return page;
    }

    @Test
    public void withoutATokenItSendsTheUserToLogin() {
        MainActivity main = openMain(null);
        // The redirect is started for a result, so the shadow's IntentForResult carries both
        // MainActivity.loginRequestCode and the fromMain extra "1".
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(MainActivity.loginRequestCode, login.requestCode);
        assertEquals("1", login.intent.getStringExtra("fromMain"));
    }

    @Test
    public void eachMenuItemShowsItsPage() {
        MainActivity main = openMain("zhangsan");
        // The three arrays line up by index. Items are visited in the order 1, 2, 3, 0, and each
        // must show its page class plus a text from that page's content; for example, item 3 shows
        // the user's name.
        Class<?>[] pages = {WorkbenchFragment.class, AddressBookFragment.class, MineFragment.class, HomeFragment.class};
        String[] shows = {"调度令", "通讯录", "张三", "门站工艺模型"};
        int[] items = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            Fragment page = openPage(main, items[i]);
            assertEquals(pages[i], page.getClass());
            String text = shows[i];
            await(() -> findText(afterNextFrame(page.requireView()), text) != null);
            // The selected item id is checked as well, so the bar's highlight is known to follow
            // the tap.
            assertEquals(items[i], ((BottomNavigationView) main.findViewById(R.id.navigationView)).getSelectedItemId());
        }
        View screen = screen(main);
        BottomNavigationView bar = main.findViewById(R.id.navigationView);
        int[] at = new int[2];
        // getLocationInWindow gives the bar's top in window pixels. When top plus height equals
        // the screen height, the bar touches the bottom edge.
        bar.getLocationInWindow(at);
        assertEquals("the menu sits at the bottom", screen.getHeight(), at[1] + bar.getHeight());
        // An unselected label must be fully opaque and differ from the bar's fill colour, so it
        // stays readable against the background.
        int unselected = ((TextView) findText(bar, "通讯录")).getCurrentTextColor();
        assertEquals(255, Color.alpha(unselected));
        assertNotEquals(((MaterialShapeDrawable) bar.getBackground()).getFillColor().getDefaultColor(), unselected);
    }
}
