package com.mibetix.huairen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends BackendTestBase {

    /** The app's start: the splash, 1.5 s, then the login screen it opens. */
    static LoginActivity openLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = started(splash, LoginActivity.class);
        assertNotNull(next);
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    static void typeAndSubmit(LoginActivity login, String account, String password) {
        ((TextView) login.findViewById(R.id.mail_view)).setText(account);
        ((TextView) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.ll_next).performClick();
    }

    /** Logs in as a stored user from the app's start and returns the main tab screen it opens. */
    public static MainTabActivity logIn(String account) {
        LoginActivity login = openLogin();
        typeAndSubmit(login, account, "123456");
        Intent[] main = new Intent[1];
        await(() -> (main[0] = started(login, MainTabActivity.class)) != null);
        return Robolectric.buildActivity(MainTabActivity.class, main[0]).setup().get();
    }

    @Test
    public void storedUserLogsInAndSeesTheFourTabs() {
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
        MainTabActivity main = logIn("anjiyuan");
        assertEquals("1", SharedPreferUtil.getValue(main, "pay_type"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = openLogin();
        typeAndSubmit(login, "zhangsan", "654321");
        TextView wrong = login.findViewById(R.id.tv_wrong_pass);
        await(() -> wrong.getVisibility() == View.VISIBLE);
        assertEquals("ⓘ 用户名或密码错误", wrong.getText().toString());
        assertNull(started(login, MainTabActivity.class));
    }

    @Test
    public void emptyAccountOrPasswordIsRefusedWithoutARequest() {
        LoginActivity login = openLogin();
        typeAndSubmit(login, "", "123456");
        assertEquals(login.getString(R.string.input_your_account), ShadowToast.getTextOfLatestToast());
        typeAndSubmit(login, "zhangsan", "");
        assertEquals(login.getString(R.string.input_your_passsword), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storedUserIdGoesStraightToTheMainTabs() {
        SharedPreferUtil.setValue(RuntimeEnvironment.getApplication(), "user_id", "3");
        LoginActivity login = openLogin();
        assertNotNull(started(login, MainTabActivity.class));
    }
}
