/*
 * Tests the 我的 tab and the MineActivity screen behind its ll_mine entry, reached through tabEntry
 * on tab 3. openChangePassword and submit drive ChangePassWordActivity. Its 确定 button is tapped
 * only after the test asserts the button is enabled. Results are read back from SharedPreferUtil,
 * the backend's users table and toasts.
 */
package com.mibetix.huairen.activity.mine;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.latestDialog;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openLogin;
import static com.mibetix.huairen.AppFlow.openTab;
import static com.mibetix.huairen.AppFlow.tabEntry;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static com.mibetix.huairen.AppFlow.typeAndSubmit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.LoginActivity;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.util.SharedPreferUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 我的 (tab 3) and 个人中心: the profile, the password change, log out, the avatar. */
public class MineJobsTest extends BackendTestBase {

    private static MineActivity openMine(MainTabActivity main) {
        return tabEntry(main, 3, R.id.ll_mine, MineActivity.class).get();
    }

    private static ChangePassWordActivity openChangePassword(MineActivity mine) {
        click(mine.findViewById(R.id.ll_password));
        return next(mine, ChangePassWordActivity.class);
    }

    /** Taps 确定, which a finger can only do while it is enabled. */
    private static void submit(ChangePassWordActivity form) {
        assertTrue(form.findViewById(R.id.ll_next).isEnabled());
        click(form.findViewById(R.id.ll_next));
    }

    @Test
    public void meTabShowsNameDepartmentAndAvatar() {
        // The avatar is set on the server's user row before the log-in. Opening the tab is then
        // expected to save it under user_photo.
        backend.store.find("users", "loginName", "zhangsan").put("avatar", "http://203.0.113.10:8076/upload/zs.png");
        MainTabActivity main = logIn("zhangsan");
        openTab(main, 3);
        await(() -> text(main, R.id.user_name_tv).equals("张三"));
        assertEquals("管网运行部", text(main, R.id.user_tel_tv));
        assertEquals("http://203.0.113.10:8076/upload/zs.png", SharedPreferUtil.getValue(main, "user_photo"));
    }

    @Test
    public void changedPasswordIsTheOneLoginNeeds() {
        // The change is checked end to end. The server row must hold the new password, and after
        // preferences are cleared the old password is rejected while the new one logs in.
        ChangePassWordActivity form = openChangePassword(openMine(logIn("zhangsan")));
        type(form, R.id.edit_current_password, "123456");
        type(form, R.id.edit_password, "abc12345");
        submit(form);
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abc12345", backend.store.find("users", "loginName", "zhangsan").get("password"));

        // Clearing preferences removes the stored user id, which would otherwise send the login
        // screen straight to the main tabs.
        SharedPreferUtil.clear(form);
        LoginActivity login = openLogin();
        typeAndSubmit(login, "zhangsan", "123456");
        await(() -> login.findViewById(R.id.tv_wrong_pass).getVisibility() == View.VISIBLE);
        typeAndSubmit(login, "zhangsan", "abc12345");
        await(() -> started(login, MainTabActivity.class) != null);
    }

    @Test
    public void emptyFieldsAndAWeakPasswordAreRefused() {
        MineActivity mine = openMine(logIn("zhangsan"));
        ChangePassWordActivity form = openChangePassword(mine);
        // With both fields blank, only the current-password error shows. With the current password
        // filled, only the new-password error shows, so the checks run in that order and each
        // stops at the first failure.
        submit(form);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_wrong).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.tv_wrong_new).getVisibility());

        form = openChangePassword(mine);
        type(form, R.id.edit_current_password, "123456");
        submit(form);
        assertEquals(View.GONE, form.findViewById(R.id.tv_wrong).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_wrong_new).getVisibility());

        // Each weak value is typed after a valid one, so the button is seen going from enabled to
        // disabled. Too short, digits only and letters only are all refused.
        for (String weak : new String[]{"abc1", "12345678", "abcdefgh"}) {
            type(form, R.id.edit_password, "abc12345");
            assertTrue(form.findViewById(R.id.ll_next).isEnabled());
            type(form, R.id.edit_password, weak);
            assertFalse(weak, form.findViewById(R.id.ll_next).isEnabled());
        }
        // A short new password keeps the button disabled even after the current field changes. The
        // server's password is still 123456, showing no change was sent.
        type(form, R.id.edit_password, "ab1");
        type(form, R.id.edit_current_password, "1234567");
        assertFalse(form.findViewById(R.id.ll_next).isEnabled());
        assertEquals("123456", backend.store.find("users", "loginName", "zhangsan").get("password"));
    }

    @Test
    public void logOutClearsThePreferencesAndReturnsToLogin() {
        MineActivity mine = openMine(logIn("zhangsan"));
        // Log out asks for confirmation first. Tapping 退出登录 in that dialog empties the user id and
        // token, starts LoginActivity and finishes this screen.
        click(mine.findViewById(R.id.llSettingLogout));
        click(findText(latestDialog(), "退出登录"));
        assertEquals("", SharedPreferUtil.getUserId(mine));
        assertEquals("", SharedPreferUtil.getValue(mine, "user_token"));
        assertNotNull(started(mine, LoginActivity.class));
        assertTrue(mine.isFinishing());
    }

    @Test
    public void profilePhotoOpensFromMineAndClosesOnTap() {
        MineActivity mine = openMine(logIn("zhangsan"));
        // Waiting for the name ensures the profile has loaded before the photo entry is tapped.
        // Tapping anywhere on the photo screen's root then closes it.
        await(() -> text(mine, R.id.tv_name).equals("张三"));
        click(mine.findViewById(R.id.ll_photo));
        ProfilePhotoActivity photo = next(mine, ProfilePhotoActivity.class);
        assertTrue(photo.findViewById(R.id.user_icon_iv).isShown());
        click(photo.findViewById(R.id.rl_root));
        assertTrue(photo.isFinishing());
    }
}
