/*
 * Exercises the hazard report screens end to end against the test backend, switching between
 * accounts whose roles see different tabs and row actions. The helper row finds a list row inside
 * one fragment's page. The helper actions flattens that row into its status badge followed by the
 * labels of whichever action buttons are visible. The helper switchTo clears the stored login and
 * logs in again. Assertions then compare the screen with the backend's yinhuan table, where hazard
 * reads a row by yhId and newest returns the latest row. Several tests move one seeded hazard
 * through its status values, so the expected labels depend on both the status and the logged-in
 * account.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.answerDialog;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.listRow;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openMenu;
import static com.mibetix.huairen.AppFlow.page;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.searchFor;
import static com.mibetix.huairen.AppFlow.settled;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.tapInDialog;
import static com.mibetix.huairen.AppFlow.tapWhenShown;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.fragment.workorder.DangerAnJiAssignedFragment;
import com.mibetix.huairen.fragment.workorder.DangerConfirmFragment;
import com.mibetix.huairen.fragment.workorder.DangerMineFragment;
import com.mibetix.huairen.util.SharedPreferUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * 隐患提报 (menu, every role) and 隐患提报（安技部） (menu, safety department): report, assign, handle, accept,
 * send on to the safety department, and the hazard detail with its handling records.
 * Seeded hazards: 1 status 0 (from a department), 2 status 1 (管网运行部), 3 status 3 (from the safety
 * department, handled once), 4 status 4 (客户服务部).
 */
public class DangerJobsTest extends BackendTestBase {

    /**
     * Descriptions of seeded hazards 1 to 4; rows are located on screen by this text.
     */
    private static final String H1 = "中山路调压箱箱体锈蚀严重。";
    private static final String H2 = "幸福小区3号楼立管未做防腐。";
    private static final String H3 = "东环线阀井积水。";
    private static final String H4 = "客服中心灭火器过期。";

    /** The list row in that page showing the text, or null. */
    private static View row(FragmentActivity a, Class<? extends Fragment> tab, String text) {
        // page gives null when the activity does not show that fragment, as for a user with only
        // the 我的隐患 tab, so row returns null instead of failing.
        View page = page(a, tab);
        return page == null ? null : listRow(page, text);
    }

    /** A row's status badge and the action labels it shows, e.g. "待处理 处理". */
    private static String actions(View row) {
        // In this row layout bt_submit carries the status badge, so its text leads the string.
        StringBuilder s = new StringBuilder(text(row, R.id.bt_submit));
        // The ids are read in a fixed order so the result is stable: a row with badge 待发起部门处理 and
        // only tv_chuli and tv_anji visible gives "待发起部门处理 处理 安技处理".
        for (int id : new int[]{R.id.tv_chuli, R.id.tv_zhipai, R.id.tv_anji, R.id.tv_yanshou}) {
            TextView t = row.findViewById(id);
            // Buttons that are GONE or INVISIBLE add nothing, so a row with no visible action
            // yields just its badge.
            if (t.getVisibility() == View.VISIBLE) {
                s.append(' ').append(t.getText());
            }
        }
        return s.toString();
    }

    /** Another user: what MineActivity's 退出登录 does to the stored login, then the app's start. */
    private static MainTabActivity switchTo(String account) {
        // Clears the app's shared preferences, so the next logIn starts as a fresh user instead of
        // the previous one.
        SharedPreferUtil.clear(RuntimeEnvironment.getApplication());
        return logIn(account);
    }

    private Map<String, Object> hazard(String id) {
        // Looks the row up by its yhId column on each call, so repeated calls see the latest
        // stored values.
        return backend.store.find("yinhuan", "yhId", id);
    }

    @Test
    public void reportedHazardShowsInTheLists() {
        MainTabActivity main = logIn("anjiyuan");
        DangerActivity d = openMenu(main, "隐患提报", DangerActivity.class);
        click(d.findViewById(R.id.tv_right));
        AddDangerAssignedActivity add = next(d, AddDangerAssignedActivity.class);
        // anjiyuan's form offers the 重大 level, but neither the department picker nor the person
        // picker.
        assertTrue(add.findViewById(R.id.rb_zhongda).isShown());
        assertFalse(add.findViewById(R.id.tv_bumen).isShown());
        assertFalse(add.findViewById(R.id.tv_renyuan).isShown());

        type(add, R.id.edit_remarks, "门站放散管锈蚀");
        click(add.findViewById(R.id.rb_zhongda));
        click(add.findViewById(R.id.tv_qixian));
        tapInDialog("三日内整改");
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);

        // Each choice is stored as a code, not as its label; the new report starts at status 0.
        Map<String, Object> stored = newest("yinhuan");
        assertEquals("门站放散管锈蚀", stored.get("yhMiaoshu"));
        assertEquals("1", stored.get("yinhuanType"));
        assertEquals("2", stored.get("zhenggaiStatus"));
        assertEquals("1", stored.get("laiyuan"));
        assertEquals("0", stored.get("status"));
        assertTrue(String.valueOf(stored.get("fileUrl")).startsWith("http://"));

        // The menu is opened again so the lists are loaded afresh and include the new report.
        DangerActivity again = openMenu(main, "隐患提报", DangerActivity.class);
        await(() -> row(again, DangerConfirmFragment.class, "门站放散管锈蚀") != null
                && row(again, DangerMineFragment.class, "门站放散管锈蚀") != null);
        // A status 0 hazard that the safety department reported itself (laiyuan 1) shows anjiyuan
        // only its badge with no 指派, as in the pay_type 1 row of the matrix below.
        assertEquals("待安技指派部门", actions(row(again, DangerConfirmFragment.class, "门站放散管锈蚀")));
    }

    @Test
    public void safetyDepartmentAssignsDepartmentHandlesAndSafetyDepartmentAccepts() {
        MainTabActivity anji = logIn("anjiyuan");
        DangerAnJiActivity a = openMenu(anji, "隐患提报（安技部）", DangerAnJiActivity.class);
        // Hazard 1 must appear in both the assigned tab and the confirm tab; H2, already at status
        // 1, is absent from the assigned tab.
        await(() -> row(a, DangerAnJiAssignedFragment.class, H1) != null && row(a, DangerConfirmFragment.class, H1) != null);
        assertNull(row(a, DangerAnJiAssignedFragment.class, H2));
        assertEquals("待安技指派部门 指派", actions(row(a, DangerConfirmFragment.class, H1)));
        // The 待确认 tab is selected and the pager is allowed to settle before a button in its row is
        // clicked.
        tapWhenShown(a, "待确认");
        settled(a);
        click(row(a, DangerConfirmFragment.class, H1).findViewById(R.id.tv_zhipai));
        AddDangerAssignedActivity assign = next(a, AddDangerAssignedActivity.class);
        // The assign form opens filled from hazard 1. Its description is read-only and its
        // deadline is shown, while the department can still be chosen.
        await(() -> H1.equals(text(assign, R.id.edit_remarks)));
        assertEquals("三日内整改", text(assign, R.id.tv_qixian));
        assertFalse(assign.findViewById(R.id.edit_remarks).isEnabled());
        assertTrue(assign.findViewById(R.id.tv_bumen).isEnabled());
        click(assign.findViewById(R.id.tv_bumen));
        DepartmentListActivity depts = next(assign, DepartmentListActivity.class);
        await(() -> findText(screen(depts), "管网运行部") != null);
        click(findText(screen(depts), "管网运行部"));
        // Picking a department closes the picker and writes its name back into the form.
        assertTrue(depts.isFinishing());
        assertEquals("管网运行部", text(assign, R.id.tv_bumen));
        submitAndWaitUntilClosed(assign);
        // Assigning moves status from 0 to 1 and stores the chosen department's id.
        assertEquals("1", hazard("1").get("status"));
        assertEquals("101", hazard("1").get("departId"));
        assertEquals("1", hazard("1").get("anUserId"));

        // zhangsan belongs to 管网运行部, as the detail test's 责任人 line shows, so the assigned hazard
        // now offers 处理.
        MainTabActivity dept = switchTo("zhangsan");
        DangerActivity d = openMenu(dept, "隐患提报", DangerActivity.class);
        await(() -> row(d, DangerConfirmFragment.class, H1) != null);
        assertEquals("待处理 处理", actions(row(d, DangerConfirmFragment.class, H1)));
        click(row(d, DangerConfirmFragment.class, H1).findViewById(R.id.tv_chuli));
        DangerHandleActivity handle = next(d, DangerHandleActivity.class);
        await(() -> H1.equals(text(handle, R.id.tv_miaoshu)));
        // Handling needs a photo in recycler_qian and a description; the last test shows the order
        // in which these are checked.
        pickPhoto(handle, R.id.recycler_qian);
        type(handle, R.id.edit_remarks, "已除锈并重新刷漆");
        submitAndWaitUntilClosed(handle);
        // Handling moves status from 1 to 3, and zhangsan then sees the badge with no action.
        assertEquals("3", hazard("1").get("status"));
        await(() -> "待确认".equals(actions(row(d, DangerConfirmFragment.class, H1))));

        MainTabActivity back = switchTo("anjiyuan");
        DangerAnJiActivity a2 = openMenu(back, "隐患提报（安技部）", DangerAnJiActivity.class);
        await(() -> row(a2, DangerConfirmFragment.class, H1) != null);
        // Hazard 1 came from a department (laiyuan 0), so at status 3 it offers 验收 to anjiyuan; in
        // the matrix below, pay_type 2 gets 验收 for laiyuan 1 instead.
        assertEquals("待确认 验收", actions(row(a2, DangerConfirmFragment.class, H1)));
        tapWhenShown(a2, "待确认");
        settled(a2);
        click(row(a2, DangerConfirmFragment.class, H1).findViewById(R.id.tv_yanshou));
        DangerHandleDetailActivity accept = next(a2, DangerHandleDetailActivity.class);
        await(() -> findText(screen(accept), "已除锈并重新刷漆") != null);
        // Submitting the detail screen accepts the handling: status goes from 3 to 2 and the badge
        // reads 已处理.
        submitAndWaitUntilClosed(accept);
        assertEquals("2", hazard("1").get("status"));
        await(() -> "已处理".equals(actions(row(a2, DangerConfirmFragment.class, H1))));
    }

    @Test
    public void hazardDetailShowsTheRecordAndItsHandlingHistory() {
        // Giving hazard 3 a file URL means the detail's problem photo list holds exactly one item.
        hazard("3").put("fileUrl", "http://203.0.113.10:8076/profile/upload/fa.png");
        MainTabActivity main = logIn("zhangsan");
        DangerActivity d = openMenu(main, "隐患提报", DangerActivity.class);
        await(() -> row(d, DangerMineFragment.class, H3) != null);
        // A 我的隐患 row names the responsible department and person.
        assertNotNull(findText(row(d, DangerMineFragment.class, H3), "责任人：管网运行部 - 张三"));
        // Hazard 4, from 客户服务部, is not among zhangsan's own hazards.
        assertNull(row(d, DangerMineFragment.class, H4));
        tapWhenShown(d, "我的隐患");
        settled(d);
        click(row(d, DangerMineFragment.class, H3));
        DangerHandleDetailActivity detail = next(d, DangerHandleDetailActivity.class);
        await(() -> H3.equals(text(detail, R.id.tv_miaoshu)));
        View s = screen(detail);
        assertNotNull(findText(s, "第1次处理记录"));
        assertNotNull(findText(s, "已抽排积水并加装井盖。"));
        assertNotNull(findText(s, "张三"));
        assertNotNull(findText(s, "2026-12-14 15:00:00"));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_wenti)).getAdapter().getItemCount());
        // The detail reached from 我的隐患 is read-only, with neither accept nor reject shown.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_jujue).getVisibility());
    }

    /** A photo upload that fails (no network) is reported and closes the waiting dialog; the report can be sent again. */
    @Test
    public void aFailedUploadIsReportedAndTheReportSentAgain() {
        DangerActivity d = openMenu(logIn("anjiyuan"), "隐患提报", DangerActivity.class);
        click(d.findViewById(R.id.tv_right));
        AddDangerAssignedActivity add = next(d, AddDangerAssignedActivity.class);
        type(add, R.id.edit_remarks, "门站放散管锈蚀");
        click(add.findViewById(R.id.rb_zhongda));
        click(add.findViewById(R.id.tv_qixian));
        tapInDialog("三日内整改");
        pickPhoto(add, R.id.recycler);
        // The backend is stopped after the form is filled, so the photo upload fails on submit.
        backend.stop();
        click(add.findViewById(R.id.tv_submit));
        // Waits for the network error toast; the waiting dialog must then be closed, not left
        // showing.
        await(() -> add.getString(R.string.network_connection_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Restarted on the port named by the http.proxyPort system property; the same form, still
        // open, is then submitted again.
        backend = BackendServer.start(Integer.getInteger("http.proxyPort"));
        submitAndWaitUntilClosed(add);
        assertEquals("门站放散管锈蚀", newest("yinhuan").get("yhMiaoshu"));
    }

    /** DangerConfirmAdapter's rules: each status's badge and the labels each pay_type with the wait permission sees, laiyuan both ways; without it, the own list alone. */
    @Test
    public void rowActionsFollowStatusSourceAndPayType() {
        // Copies are made so the seeded rows stay unchanged. Hazard 1 (status 0) becomes yhId 5
        // with laiyuan 1, and hazard 3 (status 3) becomes yhId 6 with laiyuan 0, so both statuses
        // are covered from both sources.
        Map<String, Object> fromSafety = new LinkedHashMap<>(hazard("1"));
        fromSafety.put("yhId", "5");
        fromSafety.put("yhMiaoshu", "安技员提报的隐患");
        fromSafety.put("laiyuan", "1");
        backend.store.table("yinhuan").add(fromSafety);
        Map<String, Object> fromDept = new LinkedHashMap<>(hazard("3"));
        fromDept.put("yhId", "6");
        fromDept.put("yhMiaoshu", "部门提报的待确认隐患");
        fromDept.put("laiyuan", "0");
        backend.store.table("yinhuan").add(fromDept);
        // Ordered by status: 0 from a department, 0 from safety, 1, 3 from safety, 3 from a
        // department, 4.
        String[] texts = {H1, "安技员提报的隐患", H2, H3, "部门提报的待确认隐患", H4};
        // expected[u][i] is the actions string that users[u] sees on texts[i]; for example,
        // anjibuzhang sees 安技部长指派 on yhId 5.
        String[][] expected = {
                // pay_type 1 (安技员)
                {"待安技指派部门 指派", "待安技指派部门", "待处理", "待确认", "待确认 验收", "待发起部门处理"},
                // pay_type 2 (安技部长)
                {"待安技指派部门 指派", "待安技指派部门 安技部长指派", "待处理", "待确认 验收", "待确认", "待发起部门处理"},
                // pay_type 3 (department)
                {"待安技指派部门", "待安技指派部门", "待处理 处理", "待确认", "待确认", "待发起部门处理 处理 安技处理"},
        };
        String[] users = {"anjiyuan", "anjibuzhang", "zhangsan"};
        for (int u = 0; u < users.length; u++) {
            MainTabActivity main = switchTo(users[u]);
            DangerActivity d = openMenu(main, "隐患提报", DangerActivity.class);
            // H4 is used as the sign that the confirm list has loaded; every user in this loop
            // sees all six rows.
            await(() -> row(d, DangerConfirmFragment.class, H4) != null);
            // Users with the wait permission get two tabs.
            assertEquals(2, ((ViewPager) d.findViewById(R.id.view_pager)).getAdapter().getCount());
            for (int i = 0; i < texts.length; i++) {
                // The message names the user and the row, so a failure points to one cell of the
                // matrix.
                assertEquals(users[u] + " / " + texts[i], expected[u][i], actions(row(d, DangerConfirmFragment.class, texts[i])));
            }
        }
        // No role, no wait permission: a single tab, 我的隐患, holding the user's own hazards only.
        MainTabActivity main = switchTo("wangwu");
        DangerActivity d = openMenu(main, "隐患提报", DangerActivity.class);
        await(() -> row(d, DangerMineFragment.class, H1) != null);
        assertEquals(1, ((ViewPager) d.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertNull(page(d, DangerConfirmFragment.class));
        // Hazard 4 is not wangwu's own, so it stays out of the single tab.
        assertNull(row(d, DangerMineFragment.class, H4));
    }

    @Test
    public void departmentSendsItsHazardOnToTheSafetyDepartment() {
        // lisi sees 安技处理 on hazard 4 (status 4), which sends it on to the safety department after
        // confirmation.
        MainTabActivity main = logIn("lisi");
        DangerActivity d = openMenu(main, "隐患提报", DangerActivity.class);
        await(() -> row(d, DangerConfirmFragment.class, H4) != null);
        click(row(d, DangerConfirmFragment.class, H4).findViewById(R.id.tv_anji));
        answerDialog("是否提交安技?", "确定");
        // The status returns to 0, and the row then shows the badge awaiting assignment with no
        // action.
        await(() -> "0".equals(hazard("4").get("status")));
        await(() -> "待安技指派部门".equals(actions(row(d, DangerConfirmFragment.class, H4))));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectedHandlingGoesBackToTheDepartment() {
        // anjibuzhang gets 验收 on hazard 3, which came from the safety department.
        MainTabActivity main = logIn("anjibuzhang");
        DangerActivity d = openMenu(main, "隐患提报", DangerActivity.class);
        await(() -> row(d, DangerConfirmFragment.class, H3) != null);
        click(row(d, DangerConfirmFragment.class, H3).findViewById(R.id.tv_yanshou));
        DangerHandleDetailActivity accept = next(d, DangerHandleDetailActivity.class);
        await(() -> H3.equals(text(accept, R.id.tv_miaoshu)));
        // Rejecting closes the screen directly with no dialog, sending status from 3 back to 1 and
        // the badge back to 待处理.
        click(accept.findViewById(R.id.tv_jujue));
        await(accept::isFinishing);
        assertEquals("1", hazard("3").get("status"));
        await(() -> "待处理".equals(actions(row(d, DangerConfirmFragment.class, H3))));
    }

    @Test
    public void reportAndHandlingFormsRefuseMissingDescriptionOrPhotos() {
        MainTabActivity main = logIn("zhangsan");
        DangerActivity d = openMenu(main, "隐患提报", DangerActivity.class);
        click(d.findViewById(R.id.tv_right));
        AddDangerAssignedActivity add = next(d, AddDangerAssignedActivity.class);
        // For zhangsan (pay_type 3), the level, deadline and department fields are all hidden.
        assertFalse(add.findViewById(R.id.rb_yiban).isShown());
        assertFalse(add.findViewById(R.id.tv_qixian).isShown());
        assertFalse(add.findViewById(R.id.tv_bumen).isShown());
        // The report form checks the description first, then the photo.
        submitRefused(add, "请输入描述");
        type(add, R.id.edit_remarks, "调压箱漏气");
        submitRefused(add, "请选择照片");
        assertFalse(add.isFinishing());
        // Neither refused report reached the backend, so the four seeded hazards are all that
        // remain.
        assertEquals(4, backend.store.table("yinhuan").size());

        // The hazard list is still open under the form and is used next.
        await(() -> row(d, DangerConfirmFragment.class, H2) != null);
        click(row(d, DangerConfirmFragment.class, H2).findViewById(R.id.tv_chuli));
        DangerHandleActivity handle = next(d, DangerHandleActivity.class);
        // The handling form checks the photo before the description, the reverse of the report
        // form.
        submitRefused(handle, "请上传处理照片");
        pickPhoto(handle, R.id.recycler_qian);
        submitRefused(handle, "请填写描述");
        assertFalse(handle.isFinishing());
        // Hazard 2 stays at status 1 because no handling was accepted.
        assertEquals("1", hazard("2").get("status"));
    }

    /** The 安技部长's report names the responsible department and person with the two pickers. */
    @Test
    public void departmentAndStaffPickersReturnTheChoice() {
        MainTabActivity main = logIn("anjibuzhang");
        DangerActivity d = openMenu(main, "隐患提报", DangerActivity.class);
        click(d.findViewById(R.id.tv_right));
        AddDangerAssignedActivity add = next(d, AddDangerAssignedActivity.class);
        // anjibuzhang's form has the department and person pickers but no level.
        assertFalse(add.findViewById(R.id.rb_yiban).isShown());
        assertTrue(add.findViewById(R.id.tv_renyuan).isShown());
        click(add.findViewById(R.id.tv_bumen));
        DepartmentListActivity depts = next(add, DepartmentListActivity.class);
        await(() -> findText(screen(depts), "工程管理部") != null);
        click(findText(screen(depts), "工程管理部"));
        assertEquals("工程管理部", text(add, R.id.tv_bumen));
        click(add.findViewById(R.id.tv_renyuan));
        StaffListActivity staff = next(add, StaffListActivity.class);
        await(() -> findText(screen(staff), "周六") != null);
        // Only staff of the chosen department are listed; 张三, of 管网运行部, is left out.
        assertNull(findText(screen(staff), "张三"));
        click(findText(screen(staff), "周六"));
        assertTrue(staff.isFinishing());
        assertEquals("周六", text(add, R.id.tv_renyuan));

        type(add, R.id.edit_remarks, "工地围挡占压管线");
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);
        // The ids of the picked department and person are stored. anjibuzhang's report gets
        // laiyuan 0, whereas anjiyuan's first report got 1.
        assertEquals("104", newest("yinhuan").get("departId"));
        assertEquals("6", newest("yinhuan").get("userId"));
        assertEquals("0", newest("yinhuan").get("laiyuan"));
    }

    /** The repair form's customer and handler pickers (EmployeeUserListActivity, HandleUserListActivity). */
    @Test
    public void customerAndHandlerPickersReturnTheChoice() {
        MainTabActivity main = logIn("zhangsan");
        RepairActivity r = openMenu(main, "燃气维修", RepairActivity.class);
        click(r.findViewById(R.id.tv_right));
        RepairlAddActivity add = next(r, RepairlAddActivity.class);

        click(add.findViewById(R.id.tv_name));
        EmployeeUserListActivity customers = next(add, EmployeeUserListActivity.class);
        await(() -> findText(screen(customers), "郑国庆") != null);
        // Searching narrows the customer list, so 郑国庆 drops out while 何小燕 stays.
        searchFor(customers, "何");
        await(() -> findText(screen(customers), "郑国庆") == null && findText(screen(customers), "何小燕") != null);
        click(findText(screen(customers), "何小燕"));
        assertTrue(customers.isFinishing());
        assertEquals("何小燕", text(add, R.id.tv_name));
        // Picking a customer fills in the phone and address as well as the name.
        assertEquals("13900000042", text(add, R.id.et_phone));
        assertEquals("和平里小区5号楼302", text(add, R.id.et_address));

        click(add.findViewById(R.id.tv_chuli));
        HandleUserListActivity handlers = next(add, HandleUserListActivity.class);
        await(() -> findText(screen(handlers), "李四") != null);
        // The handler list shows department names alongside the staff names.
        assertNotNull(findText(screen(handlers), "客户服务部"));
        click(findText(screen(handlers), "李四"));
        assertTrue(handlers.isFinishing());
        assertEquals("李四", text(add, R.id.tv_chuli));
    }
}
