/*
 * Drives the login and splash screens against the test backend through the AppFlow helpers. A good
 * log-in lands on MainTabActivity with the user's profile in preferences, and a bad password shows
 * the server's message. Blank fields are refused on the screen itself, a stored user id skips the
 * form, and backing out of the splash stops the delayed login screen.
 */
package com.mibetix.huairen.activity;

import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.openLogin;
import static com.mibetix.huairen.AppFlow.typeAndSubmit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.util.SharedPreferUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends BackendTestBase {

    @Test
    public void storedUserLogsInAndSeesTheFourTabs() {
        // The user id, name, department and pay type read back here are what the log-in wrote into
        // preferences. Only the presence of user_token is checked, not its value.
        MainTabActivity main = logIn("zhangsan");
        assertEquals("3", SharedPreferUtil.getUserId(main));
        assertEquals("张三", SharedPreferUtil.getName(main));
        assertEquals("管网运行部", SharedPreferUtil.getValue(main, "deptName"));
        assertEquals("3", SharedPreferUtil.getValue(main, "pay_type"));
        assertFalse(SharedPreferUtil.getValue(main, "user_token").isEmpty());
        for (int id : new int[]{R.id.llBottomTabTab0, R.id.llBottomTabTab1, R.id.llBottomTabTab2, R.id.llBottomTabTab3}) {
            assertNotNull(main.findViewById(id));
        }
    }

    @Test
    public void safetyDepartmentRoleGivesItsPayType() {
        // A second account with a different role reads back pay_type "1", where the first account
        // reads "3", so the pay type follows the account's role.
        MainTabActivity main = logIn("anjiyuan");
        assertEquals("1", SharedPreferUtil.getValue(main, "pay_type"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = openLogin();
        typeAndSubmit(login, "zhangsan", "654321");
        TextView wrong = login.findViewById(R.id.tv_wrong_pass);
        // The message comes back from the server, so the test waits for the error view to become
        // visible before reading it. No MainTabActivity start means the failed log-in stays on
        // this screen.
        await(() -> wrong.getVisibility() == View.VISIBLE);
        assertEquals("ⓘ 用户名或密码错误", wrong.getText().toString());
        assertNull(started(login, MainTabActivity.class));
    }

    @Test
    public void emptyAccountOrPasswordIsRefusedWithoutARequest() {
        LoginActivity login = openLogin();
        typeAndSubmit(login, "", "123456");
        // Each blank field gets its own toast. The absence of any dialog afterwards is the check
        // that neither attempt began a request.
        assertEquals(login.getString(R.string.input_your_account), ShadowToast.getTextOfLatestToast());
        typeAndSubmit(login, "zhangsan", "");
        assertEquals(login.getString(R.string.input_your_passsword), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storedUserIdGoesStraightToTheMainTabs() {
        // Setting user_id before the screen opens is enough to count as logged in: the login
        // screen starts MainTabActivity at once, with nothing typed.
        SharedPreferUtil.setValue(RuntimeEnvironment.getApplication(), "user_id", "3");
        LoginActivity login = openLogin();
        assertNotNull(started(login, MainTabActivity.class));
    }

    /** Back during the splash leaves the app: the login screen does not open 1.5 s later. */
    @Test
    public void backDuringTheSplashOpensNoLogin() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is backed out of and torn down first. The clock then runs 1600 ms, past the
        // 1.5 s delay, so any launch still posted would have fired before the check.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(started(splash.get(), LoginActivity.class));
    }
}
