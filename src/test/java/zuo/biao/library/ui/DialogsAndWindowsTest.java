/*
 * Runs under Robolectric without the backend. The logout test stores a user id, answers the
 * settings screen's logout dialog first with cancel and then with confirm. Each time it checks the
 * stored id and whether LoginActivity starts. The unit test does the startActivityForResult round
 * trip by hand: it captures the request, builds BottomMenuWindow from that intent and picks an
 * item. It then feeds the result back to the settings screen and reopens the screen to check that
 * the choice was kept.
 */
package zuo.biao.library.ui;

import static com.mibetix.huairen.AppFlow.answerDialog;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.latestDialog;
import static com.mibetix.huairen.AppFlow.openSettings;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.BackendTestBase.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.LoginActivity;
import com.mibetix.huairen.activity.mine.MineSettingActivity;
import com.mibetix.huairen.util.SharedPreferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The library's dialogs and its bottom menu window, opened the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class DialogsAndWindowsTest {

    @Test
    public void logoutDialogCancelsOrLogsOut() {
        // A known id lets the test tell that cancel keeps it while logout clears it.
        SharedPreferUtil.setValue(RuntimeEnvironment.getApplication(), "user_id", "3");
        MineSettingActivity settings = openSettings();

        click(settings.findViewById(R.id.llSettingLogout));
        answerDialog("退出登录?", "取消");
        // Cancel must close the dialog, start no login screen and leave the id at "3".
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started(settings, LoginActivity.class));
        assertEquals("3", SharedPreferUtil.getUserId(settings));

        click(settings.findViewById(R.id.llSettingLogout));
        click(findText(latestDialog(), "退出登录"));
        assertNotNull(started(settings, LoginActivity.class));
        // After logout the stored user id is empty, not the earlier "3".
        assertTrue(SharedPreferUtil.getUserId(settings).isEmpty());
    }

    @Test
    public void bottomMenuReturnsThePickedUnit() {
        MineSettingActivity settings = openSettings();
        click(settings.findViewById(R.id.ll_unit));
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(BottomMenuWindow.class.getName(), request.intent.getComponent().getClassName());

        // Building the activity from the captured intent gives it the extras the settings screen
        // sent, so it shows that title and the five items.
        BottomMenuWindow window = Robolectric.buildActivity(BottomMenuWindow.class, request.intent).setup().get();
        assertEquals("Unit", text(window, zuo.biao.library.R.id.tvBaseTitle));
        ListView list = window.findViewById(zuo.biao.library.R.id.lvBottomMenu);
        assertEquals(5, list.getAdapter().getCount());
        View cm = findText(list, "厘米");
        // The row's index among the list's children is passed as its position; for 厘米 the window
        // reports item id 1 in its result.
        list.performItemClick(cm, list.indexOfChild(cm), 0);
        assertTrue(window.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(window).getResultCode());
        Intent result = shadowOf(window).getResultIntent();
        assertEquals(1, result.getIntExtra("RESULT_ITEM_ID", -1));

        // receiveResult hands the result to the settings screen as the framework would on return,
        // paired with the same request intent.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("厘米", text(settings, R.id.tv_unit));
        // the stored choice is read back when the screen opens again
        assertEquals("厘米", text(openSettings(), R.id.tv_unit));
    }
}
