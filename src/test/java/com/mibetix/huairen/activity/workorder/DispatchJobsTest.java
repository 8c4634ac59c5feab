package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.openMenu;
import static com.mibetix.huairen.AppFlow.openTab;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.fragment.DispatchFragment;
import com.mibetix.huairen.model.ResidentListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 调度令 (menu): the three tabs, a new order, feedback on an order; and the "未巡检用户" menu screen. */
public class DispatchJobsTest extends BackendTestBase {

    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    private static View screen(android.app.Activity a) {
        return laidOut(a.getWindow().getDecorView());
    }

    /** The 调度令 menu entry as AppFlow.openMenu taps it, keeping the screen's controller (the user comes back to it). */
    private static ActivityController<DispatchActivity> openDispatch(MainTabActivity main) {
        openTab(main, 1);
        await(() -> findText(screen(main), "调度令") != null);
        click(findText(screen(main), "调度令"));
        return Robolectric.buildActivity(DispatchActivity.class, started(main, DispatchActivity.class)).setup();
    }

    /** The tab's page (0 to handle, 1 handled, 2 mine), laid out. */
    private static View page(DispatchActivity d, int type) {
        screen(d);
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt(DispatchFragment.PENDING_TYPE) == type) {
                return f.getView();
            }
        }
        return null;
    }

    private static boolean shows(DispatchActivity d, int type, String text) {
        View page = page(d, type);
        return page != null && findText(page, text) != null;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the departments in the picker the form opens, then its 提交. */
    private static void pickDepartments(DispatchAddActivity add, String... names) {
        click(add.findViewById(R.id.tv_dept));
        DepartmentListActivity depts = Robolectric.buildActivity(DepartmentListActivity.class,
                started(add, DepartmentListActivity.class)).setup().get();
        await(() -> findText(screen(depts), names[0]) != null);
        for (String name : names) {
            click(findText(screen(depts), name));
        }
        click(depts.findViewById(R.id.tv_submit));
        assertTrue(depts.isFinishing());
    }

    private static void pickType(DispatchAddActivity add, String label) {
        click(add.findViewById(R.id.tv_chuli));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(findText(laidOut(dialog), label));
    }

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
        d.put("chulis", new ArrayList<>());
        return d;
    }

    @Test
    public void tabsListOrdersWithPagingAndARowOpensTheOrderWithItsRecords() {
        for (int i = 1; i <= 12; i++) {
            backend.store.table("diaoduling").add(order(i));
        }
        MainTabActivity main = logIn("zhangsan");
        DispatchActivity d = openMenu(main, "调度令", DispatchActivity.class);
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_right).getVisibility());

        await(() -> shows(d, 0, "DD-2026-001") && shows(d, 0, "DD-P-02"));
        assertEquals(12, ((RecyclerView) page(d, 0).findViewById(R.id.recycler_view_all)).getAdapter().getItemCount());
        assertNull(findText(page(d, 0), "DD-P-01"));
        ((ScrollView) page(d, 0).findViewById(R.id.scrollView)).scrollTo(0, 100000);
        await(() -> shows(d, 0, "DD-P-01"));
        assertNotNull(findText(page(d, 0), "上传反馈"));

        await(() -> shows(d, 1, "DD-2026-002"));
        assertNull(findText(page(d, 1), "DD-2026-001"));
        click(findText(page(d, 1), "DD-2026-002"));
        DispatchAddActivity view = Robolectric.buildActivity(DispatchAddActivity.class, started(d, DispatchAddActivity.class)).setup().get();
        await(() -> findText(screen(view), "已完成全部调压站巡查，运行正常。") != null);
        assertEquals("紧急", text(view, R.id.tv_chuli));
        assertNotNull(findText(screen(view), "张三"));
        assertEquals(View.GONE, view.findViewById(R.id.tv_submit).getVisibility());

        click(findText(screen(d), "我的"));
        await(() -> shows(d, 2, "DD-2026-003"));
        assertNull(findText(page(d, 2), "DD-2026-001"));
        click(findText(page(d, 2), "DD-2026-003"));
        DispatchDetailActivity mine = Robolectric.buildActivity(DispatchDetailActivity.class, started(d, DispatchDetailActivity.class)).setup().get();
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
        DispatchAddActivity add = Robolectric.buildActivity(DispatchAddActivity.class, started(d, DispatchAddActivity.class)).setup().get();

        pickDepartments(add, "管网运行部", "工程管理部");
        assertEquals("已选择", text(add, R.id.tv_dept));
        ((TextView) add.findViewById(R.id.et_crad)).setText("DD-2026-009");
        pickType(add, "请执行");
        ((TextView) add.findViewById(R.id.edit_remarks)).setText("东湖小区停气检修");
        pickPhoto(add, R.id.recycler);
        click(add.findViewById(R.id.tv_submit));
        await(add::isFinishing);

        List<Map<String, Object>> orders = backend.store.table("diaoduling");
        Map<String, Object> stored = orders.get(orders.size() - 1);
        assertEquals("DD-2026-009", stored.get("ddNum"));
        assertEquals("101,104", stored.get("deptIds"));
        assertEquals("2", stored.get("ddType"));
        assertEquals("东湖小区停气检修", stored.get("detail"));
        assertTrue(String.valueOf(stored.get("fileUrl")).startsWith("http://"));
        await(() -> shows(d, 0, "DD-2026-009"));
        assertNotNull(findText(page(d, 0), "接收部门：管网运行部、工程管理部"));
    }

    @Test
    public void newOrderFormRefusesAMissingDepartmentNumberTypeOrPhoto() {
        MainTabActivity main = logIn("zhangsan");
        DispatchActivity d = openMenu(main, "调度令", DispatchActivity.class);
        click(d.findViewById(R.id.tv_right));
        DispatchAddActivity add = Robolectric.buildActivity(DispatchAddActivity.class, started(d, DispatchAddActivity.class)).setup().get();

        click(add.findViewById(R.id.tv_submit));
        assertEquals("请选择接收部门", ShadowToast.getTextOfLatestToast());
        pickDepartments(add, "客户服务部");
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请填写调度编号", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_crad)).setText("DD-2026-010");
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        pickType(add, "答复");
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.store.table("diaoduling").size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void feedbackMovesTheOrderToHandledWithItsRecord() {
        ActivityController<DispatchActivity> controller = openDispatch(logIn("zhangsan"));
        DispatchActivity d = controller.get();
        await(() -> shows(d, 0, "DD-2026-001"));
        click(findText(page(d, 0), "上传反馈"));
        DispatchAddActivity fk = Robolectric.buildActivity(DispatchAddActivity.class, started(d, DispatchAddActivity.class)).setup().get();
        await(() -> "DD-2026-001".equals(text(fk, R.id.et_crad)));

        click(fk.findViewById(R.id.tv_submit));
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        ((TextView) fk.findViewById(R.id.et_fk)).setText("阀门排查完毕");
        pickPhoto(fk, R.id.recycler_fk);
        click(fk.findViewById(R.id.tv_submit));
        await(fk::isFinishing);

        controller.pause().resume();
        await(() -> shows(d, 1, "DD-2026-001") && !shows(d, 0, "DD-2026-001"));
        click(findText(page(d, 1), "DD-2026-001"));
        DispatchAddActivity view = Robolectric.buildActivity(DispatchAddActivity.class, started(d, DispatchAddActivity.class)).setup().get();
        await(() -> findText(screen(view), "阀门排查完毕") != null);
        assertNotNull(findText(screen(view), "管网运行部"));
        Map<String, Object> record = ((List<Map<String, Object>>) backend.store.find("diaoduling", "duId", "1").get("chulis")).get(0);
        assertTrue(String.valueOf(record.get("fileUrl")).startsWith("http://"));
    }

    @Test
    public void uncheckedCustomersListWithTheirCheckButtons() {
        MainTabActivity main = logIn("zhangsan");
        DispatchListActivity list = openMenu(main, "未巡检用户", DispatchListActivity.class);
        await(() -> findText(screen(list), "用户姓名：郑国庆") != null);
        assertNotNull(findText(screen(list), "用户姓名：老张餐馆"));
        View recheck = (View) findText(screen(list), "用户姓名：何小燕").getParent();
        assertEquals("复检", ((TextView) recheck.findViewById(R.id.bt_start)).getText().toString());
        click(recheck.findViewById(R.id.bt_start));
        assertEquals("1", started(list, RecheckProblemListActivity.class).getStringExtra("ajId"));

        View row = (View) findText(screen(list), "用户姓名：郑国庆").getParent();
        assertEquals("开始安检", ((TextView) row.findViewById(R.id.bt_start)).getText().toString());
        click(row.findViewById(R.id.bt_start));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.bt_zhengchang));
        ResidentListBean.RowsBean user = (ResidentListBean.RowsBean) started(list, NormalCheckActivity.class).getSerializableExtra("userBean");
        assertEquals("1", user.memberId);

        ((TextView) list.findViewById(R.id.edit_text)).setText("老张");
        click(list.findViewById(R.id.back_bt));
        await(() -> findText(screen(list), "用户姓名：郑国庆") == null);
        assertNotNull(findText(screen(list), "用户姓名：老张餐馆"));
    }
}
