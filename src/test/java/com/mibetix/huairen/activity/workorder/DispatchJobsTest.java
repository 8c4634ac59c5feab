/*
 * Tests the 调度令 screen, with its tabs for orders to handle, handled orders and the user's own
 * orders, plus the new-order form, feedback on an order, and the 未巡检用户 customer list. shows()
 * reads a tab's page by type, pickDepartments() and pickType() fill the form through the
 * department picker and the type dialog, and order() builds extra store rows for the paging test.
 * Tests put rows into or read rows from the store's "diaoduling" table, and reload a screen with
 * pause and resume once a form has closed.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.listRow;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.menuEntry;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openMenu;
import static com.mibetix.huairen.AppFlow.pageOfType;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.searchFor;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.tapInTab;
import static com.mibetix.huairen.AppFlow.tapInDialog;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.ResidentListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 调度令 (menu): the three tabs, a new order, feedback on an order; and the "未巡检用户" menu screen. */
public class DispatchJobsTest extends BackendTestBase {

    /** Whether the tab's page (0 to handle, 1 handled, 2 mine) shows that text. */
    private static boolean shows(DispatchActivity d, int type, String text) {
        // A tab that has not created its page yet counts as not showing the text, so an await can
        // keep polling.
        View page = pageOfType(d, type);
        return page != null && findText(page, text) != null;
    }

    /** Taps the departments in the picker the form opens, then its 提交. */
    private static void pickDepartments(DispatchAddActivity add, String... names) {
        click(add.findViewById(R.id.tv_dept));
        DepartmentListActivity depts = next(add, DepartmentListActivity.class);
        // The departments all come from one load, so waiting for the first name is enough before
        // all of them are tapped.
        await(() -> findText(screen(depts), names[0]) != null);
        for (String name : names) {
            click(findText(screen(depts), name));
        }
        click(depts.findViewById(R.id.tv_submit));
        // 提交 in the picker closes it at once and hands the selection back to the form.
        assertTrue(depts.isFinishing());
    }

    private static void pickType(DispatchAddActivity add, String label) {
        click(add.findViewById(R.id.tv_chuli));
        // The type is picked from a dialog by its label, and the label maps to a stored code, e.g.
        // 请执行 becomes ddType "2".
        tapInDialog(label);
    }

    /**
     * Builds one order row for paging. For example, i=7 gives duId "507" and ddNum "DD-P-07". The
     * 500 offset keeps these ids apart from the seeded order with duId "1".
     */
    private Map<String, Object> order(int i) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("duId", String.valueOf(500 + i));
        d.put("ddNum", String.format("DD-P-%02d", i));
        d.put("ddType", "1");
        d.put("ddName", "请审阅");
        d.put("detail", "分页" + i);
        d.put("deptIds", "101");
        d.put("deptName", "管网运行部");
        d.put("doneDepts", "");
        d.put("fileUrl", "");
        d.put("createById", "2");
        d.put("createTime", String.format("2026-01-%02d 08:00:00", i));
        // An empty chulis list means the order has no handling records, so it sits in the
        // to-handle tab.
        d.put("chulis", new ArrayList<>());
        return d;
    }

    @Test
    public void tabsListOrdersWithPagingAndARowOpensTheOrderWithItsRecords() {
        // Twelve orders are added to the three seeded ones, which is more than the first page
        // holds.
        for (int i = 1; i <= 12; i++) {
            backend.store.table("diaoduling").add(order(i));
        }
        MainTabActivity main = logIn("zhangsan");
        DispatchActivity d = openMenu(main, "调度令", DispatchActivity.class);
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_right).getVisibility());

        await(() -> shows(d, 0, "DD-2026-001") && shows(d, 0, "DD-P-02"));
        // The first page holds 12 orders, and DD-P-01 is not among them until the next page loads.
        assertEquals(12, ((RecyclerView) pageOfType(d, 0).findViewById(R.id.recycler_view_all)).getAdapter().getItemCount());
        assertNull(findText(pageOfType(d, 0), "DD-P-01"));
        ((ScrollView) pageOfType(d, 0).findViewById(R.id.scrollView)).scrollTo(0, 100000);
        await(() -> shows(d, 0, "DD-P-01"));
        assertNotNull(findText(pageOfType(d, 0), "上传反馈"));

        click(findText(screen(d), "已处理"));
        await(() -> shows(d, 1, "DD-2026-002"));
        assertNull(findText(pageOfType(d, 1), "DD-2026-001"));
        // tapInTab taps the row in the tab that is showing, since the same order number may appear
        // on more than one tab page.
        tapInTab(d, "DD-2026-002");
        DispatchAddActivity view = next(d, DispatchAddActivity.class);
        await(() -> findText(screen(view), "已完成全部调压站巡查，运行正常。") != null);
        assertEquals("紧急", text(view, R.id.tv_chuli));
        assertNotNull(findText(screen(view), "张三"));
        // A handled order opens read-only, with its handling records and no submit.
        assertEquals(View.GONE, view.findViewById(R.id.tv_submit).getVisibility());

        click(findText(screen(d), "我的"));
        await(() -> shows(d, 2, "DD-2026-003"));
        assertNull(findText(pageOfType(d, 2), "DD-2026-001"));
        tapInTab(d, "DD-2026-003");
        // Orders in the 我的 tab open DispatchDetailActivity instead of DispatchAddActivity.
        DispatchDetailActivity mine = next(d, DispatchDetailActivity.class);
        await(() -> "冬季安全用气宣传材料，请各部门传阅。".equals(text(mine, R.id.edit_remarks)));
        assertEquals("传阅", text(mine, R.id.tv_chuli));
        assertFalse(mine.findViewById(R.id.edit_remarks).isEnabled());
        assertEquals("客户服务部、工程管理部", text(mine, R.id.tv_dept));
    }

    @Test
    public void newOrderGoesToTheTickedDepartmentsAndShowsInTheLists() {
        MainTabActivity main = logIn("zhangsan");
        DispatchActivity d = openMenu(main, "调度令", DispatchActivity.class);
        click(d.findViewById(R.id.tv_right));
        DispatchAddActivity add = next(d, DispatchAddActivity.class);

        pickDepartments(add, "管网运行部", "工程管理部");
        // Once departments are picked, tv_dept shows only 已选择, and the names appear in the list
        // row later.
        assertEquals("已选择", text(add, R.id.tv_dept));
        type(add, R.id.et_crad, "DD-2026-009");
        pickType(add, "请执行");
        type(add, R.id.edit_remarks, "东湖小区停气检修");
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);

        Map<String, Object> stored = newest("diaoduling");
        assertEquals("DD-2026-009", stored.get("ddNum"));
        // The two ticked departments are stored as their ids joined by a comma, in the order they
        // were ticked.
        assertEquals("101,104", stored.get("deptIds"));
        assertEquals("2", stored.get("ddType"));
        assertEquals("东湖小区停气检修", stored.get("detail"));
        assertTrue(String.valueOf(stored.get("fileUrl")).startsWith("http://"));
        await(() -> shows(d, 0, "DD-2026-009"));
        assertNotNull(findText(pageOfType(d, 0), "接收部门：管网运行部、工程管理部"));
    }

    @Test
    public void newOrderFormRefusesAMissingDepartmentNumberTypeOrPhoto() {
        MainTabActivity main = logIn("zhangsan");
        DispatchActivity d = openMenu(main, "调度令", DispatchActivity.class);
        click(d.findViewById(R.id.tv_right));
        DispatchAddActivity add = next(d, DispatchAddActivity.class);

        // The form checks the department, then the number, then the type, then the photo, and each
        // refusal names only the first missing field.
        submitRefused(add, "请选择接收部门");
        pickDepartments(add, "客户服务部");
        submitRefused(add, "请填写调度编号");
        type(add, R.id.et_crad, "DD-2026-010");
        submitRefused(add, "请选择类型");
        pickType(add, "答复");
        submitRefused(add, "请上传照片");
        // 3 is the number of seeded orders, so no refused submit has stored one.
        assertEquals(3, backend.store.table("diaoduling").size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void feedbackMovesTheOrderToHandledWithItsRecord() {
        // menuEntry returns the controller, so the screen can be paused and resumed to reload
        // after the feedback.
        ActivityController<DispatchActivity> controller = menuEntry(logIn("zhangsan"), "调度令", DispatchActivity.class);
        DispatchActivity d = controller.get();
        await(() -> shows(d, 0, "DD-2026-001"));
        click(findText(pageOfType(d, 0), "上传反馈"));
        DispatchAddActivity fk = next(d, DispatchAddActivity.class);
        await(() -> "DD-2026-001".equals(text(fk, R.id.et_crad)));

        // The photo check fires even though et_fk is still empty.
        submitRefused(fk, "请上传照片");
        type(fk, R.id.et_fk, "阀门排查完毕");
        pickPhoto(fk, R.id.recycler_fk);
        submitAndWaitUntilClosed(fk);

        controller.pause().resume();
        // After the reload the order is in the handled tab and no longer in the to-handle tab.
        await(() -> shows(d, 1, "DD-2026-001") && !shows(d, 0, "DD-2026-001"));
        click(findText(screen(d), "已处理"));
        tapInTab(d, "DD-2026-001");
        DispatchAddActivity view = next(d, DispatchAddActivity.class);
        await(() -> findText(screen(view), "阀门排查完毕") != null);
        assertNotNull(findText(screen(view), "管网运行部"));
        // The feedback is stored as the first entry in the order's chulis list, with the uploaded
        // photo URL.
        Map<String, Object> record = ((List<Map<String, Object>>) backend.store.find("diaoduling", "duId", "1").get("chulis")).get(0);
        assertTrue(String.valueOf(record.get("fileUrl")).startsWith("http://"));
    }

    @Test
    public void uncheckedCustomersListWithTheirCheckButtons() {
        MainTabActivity main = logIn("zhangsan");
        // The row label 居民用户 depends on the user_type entries saved locally after login, so the
        // test waits for them before it opens the list.
        await(() -> !new GreenDaoManager(main).queryType("user_type").isEmpty());
        DispatchListActivity list = openMenu(main, "未巡检用户", DispatchListActivity.class);
        await(() -> findText(screen(list), "用户姓名：郑国庆") != null);
        assertEquals("居民用户", text(listRow(screen(list), "用户姓名：郑国庆"), R.id.tv_type));
        assertNotNull(findText(screen(list), "用户姓名：老张餐馆"));
        // The parent of the name text is the row, and its bt_start reads 复检 for a customer who
        // needs a recheck.
        View recheck = (View) findText(screen(list), "用户姓名：何小燕").getParent();
        assertEquals("复检", text(recheck, R.id.bt_start));
        click(recheck.findViewById(R.id.bt_start));
        // A recheck goes straight to RecheckProblemListActivity with the inspection id, without
        // asking anything first.
        assertEquals("1", started(list, RecheckProblemListActivity.class).getStringExtra("ajId"));

        View row = (View) findText(screen(list), "用户姓名：郑国庆").getParent();
        assertEquals("开始安检", text(row, R.id.bt_start));
        click(row.findViewById(R.id.bt_start));
        // 开始安检 opens a dialog, and bt_zhengchang in it starts NormalCheckActivity with the
        // customer's bean.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.bt_zhengchang));
        ResidentListBean.RowsBean user = (ResidentListBean.RowsBean) started(list, NormalCheckActivity.class).getSerializableExtra("userBean");
        assertEquals("1", user.memberId);

        // Searching 老张 leaves only matching customers, so the earlier row disappears.
        searchFor(list, "老张");
        await(() -> findText(screen(list), "用户姓名：郑国庆") == null && findText(screen(list), "用户姓名：老张餐馆") != null);
    }
}
