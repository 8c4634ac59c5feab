package com.mibetix.huairen.activity.workorder;

import com.mibetix.huairen.BackendTestBase;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.openMenu;
import static com.mibetix.huairen.AppFlow.openTile;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 燃气维修: a new repair order (menu, with rqweixiu:add), the reply to an order to do, a done order read-only. */
public class RepairJobsTest extends BackendTestBase {

    static View screen(Activity a) {
        return laidOut(a.getWindow().getDecorView());
    }

    static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** Waits until the screen shows that text, then taps it. */
    static void tap(Activity a, String text) {
        await(() -> findText(screen(a), text) != null);
        click(findText(screen(a), text));
    }

    /** The page of the tab screen's ViewPager now selected (FragmentPagerAdapter's fragment for it), laid out. */
    static View shownPage(AppCompatActivity a) {
        screen(a);
        ViewPager pager = a.findViewById(R.id.view_pager);
        Fragment page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem());
        return page == null ? null : page.getView();
    }

    /** Waits until the tab in view lists that text, then taps it. */
    static void tapInTab(AppCompatActivity a, String text) {
        await(() -> shownPage(a) != null && findText(shownPage(a), text) != null);
        click(findText(shownPage(a), text));
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private RepairlAddActivity openForm() {
        MainTabActivity main = logIn("zhangsan");
        RepairActivity repairs = openMenu(main, "燃气维修", RepairActivity.class);
        tap(repairs, "新增");
        return next(repairs, RepairlAddActivity.class);
    }

    private static void pickCustomer(RepairlAddActivity form, String name) {
        click(form.findViewById(R.id.tv_name));
        tap(next(form, EmployeeUserListActivity.class), name);
    }

    private static void pickHandler(RepairlAddActivity form, String name) {
        click(form.findViewById(R.id.tv_chuli));
        tap(next(form, HandleUserListActivity.class), name);
    }

    @Test
    public void newRepairOrderIsStoredWithThePickedCustomerAndHandler() {
        RepairlAddActivity form = openForm();
        pickCustomer(form, "郑国庆");
        assertEquals("13900000041", text(form, R.id.et_phone));
        assertEquals("和平里小区2号楼101", text(form, R.id.et_address));
        pickHandler(form, "王五");
        type(form, R.id.edit_remarks, "热水器点不着");
        pickPhoto(form, R.id.recycler);
        click(form.findViewById(R.id.tv_submit));
        await(() -> backend.store.table("rqweixiiu").size() == 4);
        Map<String, Object> order = backend.store.table("rqweixiiu").get(3);
        assertEquals("1", order.get("yhId"));
        assertEquals("郑国庆", order.get("yhName"));
        assertEquals("130100196001010041", order.get("sfzh"));
        assertEquals("5", order.get("userId"));
        assertEquals("热水器点不着", order.get("wentimiaoshu"));
        assertTrue(((String) order.get("scenePhotoUrl")).contains("/upload/"));
        await(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newRepairOrderChecksRefuseEachMissingFieldInOrder() {
        RepairlAddActivity form = openForm();
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
        pickCustomer(form, "何小燕"); // no ID card on record
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
        pickCustomer(form, "吴建华");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请选择处理人员", ShadowToast.getTextOfLatestToast());
        pickHandler(form, "王五");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_remarks, "表漏气");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请上传问题照片", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.store.table("rqweixiiu").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void replyWithBeforeAndAfterPhotosFinishesTheOrder() {
        RepairActivity repairs = openTile(logIn("zhangsan"), R.id.iv_content3, RepairActivity.class);
        tapInTab(repairs, "王淑芬");
        RepairDetailActivity reply = next(repairs, RepairDetailActivity.class);
        await(() -> text(reply, R.id.tv_miaoshu).equals("燃气灶打不着火，有轻微燃气味。"));
        click(reply.findViewById(R.id.tv_submit));
        assertEquals("请上传维修前照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(reply, R.id.recycler_qian);
        click(reply.findViewById(R.id.tv_submit));
        assertEquals("请上传维修后照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(reply, R.id.recycler);
        click(reply.findViewById(R.id.tv_submit));
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        type(reply, R.id.edit_remarks, "已更换点火器");
        type(reply, R.id.edit_beizhu, "用户在场");
        click(reply.findViewById(R.id.tv_submit));
        Map<String, Object> order = backend.store.find("rqweixiiu", "rqwxId", "1");
        await(() -> "1".equals(order.get("status")));
        assertEquals("已更换点火器", order.get("miaoshu"));
        assertEquals("用户在场", order.get("remark"));
        assertEquals(1, ((String) order.get("beforeConstructionPhoto")).split(",").length);
        assertEquals(1, ((String) order.get("afterConstructionPhoto")).split(",").length);
        assertTrue(((String) order.get("afterConstructionPhoto")).contains("/upload/"));
        await(reply::isFinishing);
    }

    @Test
    public void doneOrderOpensReadOnly() {
        RepairActivity repairs = openTile(logIn("zhangsan"), R.id.iv_content3, RepairActivity.class);
        assertNotNull(findText(screen(repairs), "待处理"));
        tap(repairs, "已完成");
        tapInTab(repairs, "孙红梅");
        RepairDetailActivity detail = next(repairs, RepairDetailActivity.class);
        await(() -> text(detail, R.id.edit_remarks).equals("已更换不锈钢波纹管。"));
        assertEquals("用户满意", text(detail, R.id.edit_beizhu));
        assertEquals("详情", text(detail, R.id.title_tv));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit).getVisibility());
        assertFalse(detail.findViewById(R.id.edit_remarks).isEnabled());
        assertTrue(findText(screen(repairs), "新增") == null);
    }
}
