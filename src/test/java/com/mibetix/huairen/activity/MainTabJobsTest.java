/*
 * Exercises MainTabActivity after a log-in: tab switching, the dictionary download into the
 * GreenDao store, the version check's update dialog, and recreation. shown() finds the visible tab
 * fragment and fails if two are visible. letVersionCheckRun moves time past the delayed check and
 * drains OkHttp's calls. updateDialog picks out the update offer by its title.
 */
package com.mibetix.huairen.activity;

import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.nextController;
import static com.mibetix.huairen.AppFlow.openLogin;
import static com.mibetix.huairen.AppFlow.openTab;
import static com.mibetix.huairen.AppFlow.typeAndSubmit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.fragment.MineFragment;
import com.mibetix.huairen.fragment.workorder.PhoneBookFragment;
import com.mibetix.huairen.fragment.workorder.WaitFragment;
import com.mibetix.huairen.fragment.workorder.WorkbenchFragment;
import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.DictionaryBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main tabs: each tab shows its fragment; the dictionary download; the update offer. */
public class MainTabJobsTest extends BackendTestBase {

    /** The one fragment shown in the tab container. */
    static Fragment shown(MainTabActivity main) {
        // A second visible fragment fails the assertion. The result is therefore the only visible
        // fragment, or null when none is visible.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull("two tabs shown at once", shown);
                shown = f;
            }
        }
        return shown;
    }

    /** Lets the version check run (500 ms after start) and every request finish. */
    private static void letVersionCheckRun() {
        // 600 ms covers the 500 ms delay, and the dispatcher wait covers the network call. The
        // final idle then runs whatever the responses posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> OkHttpUtils.client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The update offer shown, or null. */
    private static AlertDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only an AlertDialog that is showing and titled 版本升级 counts, so any other dialog
            // shown during the log-in is passed over.
            if (d instanceof AlertDialog && d.isShowing() && "版本升级".contentEquals(shadowOf((AlertDialog) d).getTitle())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragmentsAndTheDictionaryIsStored() {
        // A row with a type the server never sends is stored before the log-in. Its absence
        // afterwards shows that the download replaces the table rather than adding to it.
        DictionaryBean stale = new DictionaryBean();
        stale.id = 999L;
        stale.dictType = "stale";
        new GreenDaoManager(RuntimeEnvironment.getApplication()).insertGoods(Collections.singletonList(stale));
        MainTabActivity main = logIn("zhangsan");
        assertTrue(shown(main) instanceof WaitFragment);
        Class<?>[] tabs = {WaitFragment.class, WorkbenchFragment.class, PhoneBookFragment.class, MineFragment.class};
        // Each index selects from the tabs array directly. The order 1, 2, 3, 0 ends back on the
        // first tab, so every switch away from and back to it is covered.
        for (int i : new int[]{1, 2, 3, 0}) {
            openTab(main, i);
            assertEquals(tabs[i], shown(main).getClass());
            assertTrue(shown(main).getView().isShown());
        }
        GreenDaoManager dao = new GreenDaoManager(main);
        // The download finishes on its own schedule, so the test waits until the local row count
        // equals the size of the backend's dict table.
        await(() -> dao.queryAll().size() == backend.store.table("dict").size());
        assertTrue(dao.queryType("stale").isEmpty());
        List<DictionaryBean> userTypes = dao.queryType("user_type");
        // More than one user_type row, each carrying that type, shows that queryType filters by
        // type.
        assertTrue(userTypes.size() > 1);
        for (DictionaryBean d : userTypes) {
            assertEquals("user_type", d.dictType);
        }
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        // Raising the server's versionCode above the seeded 101 makes the check offer an update,
        // with the remark shown as the dialog's message.
        backend.store.table("version").get(0).put("versionCode", 102);
        backend.store.table("version").get(0).put("remark", "修复已知问题");
        logIn("zhangsan");
        letVersionCheckRun();
        AlertDialog dialog = updateDialog();
        assertNotNull(dialog);
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void theSameVersionOnTheServerOffersNothing() {
        // The seeded versionCode of 101 is asserted first, so a changed fixture fails here instead
        // of letting the test pass for the wrong reason.
        assertEquals(101L, backend.store.table("version").get(0).get("versionCode"));
        logIn("zhangsan");
        letVersionCheckRun();
        assertNull(updateDialog());
    }

    /** Turning the phone (the screen made anew, its tabs restored) still shows one tab, the first. */
    @Test
    public void aRecreatedMainScreenShowsOneTab() {
        LoginActivity login = openLogin();
        typeAndSubmit(login, "zhangsan", "123456");
        // nextController yields a controller for the started MainTabActivity, which recreate()
        // needs. After a switch to the last tab, the recreated screen must still show exactly one
        // visible fragment, the WaitFragment.
        ActivityController<MainTabActivity> controller = nextController(login, MainTabActivity.class);
        openTab(controller.get(), 3);
        assertTrue(shown(controller.recreate().get()) instanceof WaitFragment);
    }
}
