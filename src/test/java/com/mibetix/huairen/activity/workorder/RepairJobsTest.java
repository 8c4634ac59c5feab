/*
 * Covers gas repair orders: creating one from the 燃气维修 menu, replying to an order that is still to
 * be done, and opening a finished order. openForm and the two pick helpers build the new-order
 * flow. The customer picker fills the phone, address and ID number from the customer's record, and
 * the handler picker sets who will do the work. The tests check the "rqweixiiu" table, which holds
 * three seeded orders. They also check the order of the forms' refusals, and that a refused submit
 * leaves the form open and stores nothing.
 */
package com.mibetix.huairen.activity.workorder;

import com.mibetix.huairen.BackendTestBase;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openMenu;
import static com.mibetix.huairen.AppFlow.openTile;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.tapInTab;
import static com.mibetix.huairen.AppFlow.tapWhenShown;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 燃气维修: a new repair order (menu, with rqweixiu:add), the reply to an order to do, a done order read-only. */
public class RepairJobsTest extends BackendTestBase {

    /**
     * Goes through the menu entry, where 新增 is offered; tapWhenShown waits for that action to
     * appear before tapping it.
     */
    private RepairlAddActivity openForm() {
        MainTabActivity main = logIn("zhangsan");
        RepairActivity repairs = openMenu(main, "燃气维修", RepairActivity.class);
        tapWhenShown(repairs, "新增");
        return next(repairs, RepairlAddActivity.class);
    }

    /**
     * The customer is chosen in EmployeeUserListActivity, and picking one fills the phone, address
     * and ID number from the customer's record.
     */
    private static void pickCustomer(RepairlAddActivity form, String name) {
        click(form.findViewById(R.id.tv_name));
        tapWhenShown(next(form, EmployeeUserListActivity.class), name);
    }

    /**
     * The handler is chosen in a separate picker, HandleUserListActivity, reached from tv_chuli.
     */
    private static void pickHandler(RepairlAddActivity form, String name) {
        click(form.findViewById(R.id.tv_chuli));
        tapWhenShown(next(form, HandleUserListActivity.class), name);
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
        // This is a plain click, not submitAndWaitUntilClosed, because the test checks the stored
        // row first and only then waits for the form to close.
        click(form.findViewById(R.id.tv_submit));
        // The table starts with three orders, so a fourth row means the new order was stored, at
        // index 3.
        await(() -> backend.store.table("rqweixiiu").size() == 4);
        Map<String, Object> order = backend.store.table("rqweixiiu").get(3);
        assertEquals("1", order.get("yhId"));
        assertEquals("郑国庆", order.get("yhName"));
        // The ID number was never typed; it comes from the picked customer's record.
        assertEquals("130100196001010041", order.get("sfzh"));
        assertEquals("5", order.get("userId"));
        assertEquals("热水器点不着", order.get("wentimiaoshu"));
        // The scene photo is stored as its uploaded path.
        assertTrue(((String) order.get("scenePhotoUrl")).contains("/upload/"));
        await(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newRepairOrderChecksRefuseEachMissingFieldInOrder() {
        RepairlAddActivity form = openForm();
        submitRefused(form, "请选择用户");
        // Picking a customer without an ID number on record moves the refusal on to the ID field;
        // the next pick supplies one.
        pickCustomer(form, "何小燕"); // no ID card on record
        submitRefused(form, "请填写身份证号");
        pickCustomer(form, "吴建华");
        submitRefused(form, "请选择处理人员");
        pickHandler(form, "王五");
        submitRefused(form, "请填写描述");
        type(form, R.id.edit_remarks, "表漏气");
        submitRefused(form, "请上传问题照片");
        // Five refused submits later the table still holds its three seeded orders.
        assertEquals(3, backend.store.table("rqweixiiu").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void replyWithBeforeAndAfterPhotosFinishesTheOrder() {
        // The tile opens the same RepairActivity as the menu; tapInTab taps the named order in the
        // tab on screen.
        RepairActivity repairs = openTile(logIn("zhangsan"), R.id.iv_content3, RepairActivity.class);
        tapInTab(repairs, "王淑芬");
        RepairDetailActivity reply = next(repairs, RepairDetailActivity.class);
        // The order's description is fetched before the reply form fills, so the test waits for it
        // before submitting.
        await(() -> text(reply, R.id.tv_miaoshu).equals("燃气灶打不着火，有轻微燃气味。"));
        // The reply checks before-photos, then after-photos, then the description, and refuses
        // each missing one in that order.
        submitRefused(reply, "请上传维修前照片");
        pickPhoto(reply, R.id.recycler_qian);
        submitRefused(reply, "请上传维修后照片");
        pickPhoto(reply, R.id.recycler);
        submitRefused(reply, "请填写描述");
        type(reply, R.id.edit_remarks, "已更换点火器");
        type(reply, R.id.edit_beizhu, "用户在场");
        click(reply.findViewById(R.id.tv_submit));
        Map<String, Object> order = backend.store.find("rqweixiiu", "rqwxId", "1");
        await(() -> "1".equals(order.get("status")));
        assertEquals("已更换点火器", order.get("miaoshu"));
        assertEquals("用户在场", order.get("remark"));
        // Photo fields hold comma-separated URLs, so a split length of 1 means exactly one photo
        // in each.
        assertEquals(1, ((String) order.get("beforeConstructionPhoto")).split(",").length);
        assertEquals(1, ((String) order.get("afterConstructionPhoto")).split(",").length);
        assertTrue(((String) order.get("afterConstructionPhoto")).contains("/upload/"));
        await(reply::isFinishing);
    }

    @Test
    public void doneOrderOpensReadOnly() {
        RepairActivity repairs = openTile(logIn("zhangsan"), R.id.iv_content3, RepairActivity.class);
        // The list opens on the 待处理 tab; finished orders are on 已完成.
        assertNotNull(findText(screen(repairs), "待处理"));
        tapWhenShown(repairs, "已完成");
        tapInTab(repairs, "孙红梅");
        RepairDetailActivity detail = next(repairs, RepairDetailActivity.class);
        await(() -> text(detail, R.id.edit_remarks).equals("已更换不锈钢波纹管。"));
        assertEquals("用户满意", text(detail, R.id.edit_beizhu));
        assertEquals("详情", text(detail, R.id.title_tv));
        // A finished order opens in detail mode: the title reads 详情, submit is hidden and the
        // inputs are disabled.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit).getVisibility());
        assertFalse(detail.findViewById(R.id.edit_remarks).isEnabled());
        // Opened from the tile, the list offers no 新增, unlike the menu entry used by openForm.
        assertTrue(findText(screen(repairs), "新增") == null);
    }
}
