/*
 * Drives the 通气 receipt screen as zhangsan, reached from a workbench tile, and checks what the
 * backend stores. openReceipt goes through login, the tile, a tab and a customer row, and
 * pickFromList works one dictionary pick list. One test fills every field and submits, which
 * stores the receipt, marks the job and opens the customer's check screen. Another submits after
 * each field is filled to show the refusals come one at a time in a fixed order, and a third opens
 * a done receipt that can't be edited.
 */
package com.mibetix.huairen.activity.workorder;

import com.mibetix.huairen.BackendTestBase;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openTile;
import static com.mibetix.huairen.AppFlow.pickDate;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.tapInDialog;
import static com.mibetix.huairen.AppFlow.tapInTab;
import static com.mibetix.huairen.AppFlow.tapWhenShown;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mibetix.huairen.R;
import com.mibetix.huairen.model.ResidentListBean;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 通气 (workbench tile): filling a receipt (pick lists, date, photos, its checks in order), then the check screen; a done receipt read-only. */
public class VentilationJobsTest extends BackendTestBase {

    private PendingDetailActivity openReceipt(String tab, String customer) {
        VentilationActivity list = openTile(logIn("zhangsan"), R.id.iv_content, VentilationActivity.class);
        tapWhenShown(list, tab);
        tapInTab(list, customer);
        return next(list, PendingDetailActivity.class);
    }

    /** Opens the dictionary pick list behind that field and taps the label. */
    private static void pickFromList(PendingDetailActivity receipt, int field, String label) {
        // Clicking the field opens the pick list; the label is then tapped inside the latest
        // dialog, which must close on the choice.
        click(receipt.findViewById(field));
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof AlertDialog);
        tapInDialog(label);
        assertFalse(list.isShowing());
    }

    @Test
    public void filledReceiptIsStoredAndOpensTheCustomersCheck() {
        PendingDetailActivity receipt = openReceipt("待处理", "郑国庆");
        click(receipt.findViewById(R.id.tv_tongqidate));
        // The date picker writes the date back as yyyy-MM-dd, e.g. 2026, 12, 16 becomes
        // "2026-12-16".
        pickDate(2026, 12, 16);
        assertEquals("2026-12-16", text(receipt, R.id.tv_tongqidate));
        type(receipt, R.id.et_rqbiaohao, "RQ100001");
        type(receipt, R.id.et_kkjknum, "KJ-1");
        type(receipt, R.id.et_kkcknum, "KC-1");
        pickFromList(receipt, R.id.tv_biaoleixing, "IC卡燃气表");
        pickFromList(receipt, R.id.tv_bjxinghao, "G2.5");
        // These are the six material fields that must not be empty; any text passes, so "1个" is
        // enough.
        for (int id : new int[]{R.id.et_gbljcailiao, R.id.et_lsguan, R.id.et_nzxqiufa, R.id.et_santong, R.id.et_waiwan, R.id.et_duisi}) {
            type(receipt, id, "1个");
        }
        pickPhoto(receipt, R.id.recycler);
        click(receipt.findViewById(R.id.tv_submit));
        // One-slot array, because the lambda below can't assign a local variable; it keeps the
        // intent that started the check screen for the later asserts.
        Intent[] check = new Intent[1];
        // started returns null until NormalCheckActivity has been started from the receipt, so the
        // await ends once submission has gone through.
        await(() -> (check[0] = started(receipt, NormalCheckActivity.class)) != null);
        Map<String, Object> stored = backend.store.find("huizhi", "tsId", "1");
        assertEquals("2026-12-16", stored.get("tongqidate"));
        assertEquals("IC卡燃气表", stored.get("biaoleixing"));
        assertEquals("G2.5", stored.get("bjxinghao"));
        assertTrue(((String) stored.get("scenePhotoUrl")).contains("/upload/"));
        // Submitting also sets the job's status to "1".
        assertEquals("1", backend.store.find("tongqisongqi", "tsId", "1").get("status"));
        // The check screen receives the customer as a serializable "userBean" extra, here customer
        // 1, 郑国庆.
        ResidentListBean.RowsBean customer = (ResidentListBean.RowsBean) check[0].getSerializableExtra("userBean");
        assertEquals("1", customer.memberId);
        assertEquals("郑国庆", customer.userName);
        assertTrue(receipt.isFinishing());
    }

    @Test
    public void receiptChecksRefuseEachMissingFieldInOrder() {
        PendingDetailActivity receipt = openReceipt("待处理", "何小燕");
        // Each submit is refused with the message for the first empty field, so fields are filled
        // in the same order the screen checks them.
        submitRefused(receipt, "请选择通气时间");
        click(receipt.findViewById(R.id.tv_tongqidate));
        pickDate(2026, 12, 16);
        submitRefused(receipt, "请输入燃气表号");
        type(receipt, R.id.et_rqbiaohao, "RQ100002");
        submitRefused(receipt, "请输入卡扣进口编号");
        type(receipt, R.id.et_kkjknum, "KJ-2");
        submitRefused(receipt, "请输入卡扣出口编号");
        type(receipt, R.id.et_kkcknum, "KC-2");
        submitRefused(receipt, "请选择表类型");
        pickFromList(receipt, R.id.tv_biaoleixing, "膜式燃气表");
        submitRefused(receipt, "请输选择表具型号");
        pickFromList(receipt, R.id.tv_bjxinghao, "G4");
        // refusals[i] and fields[i] pair up, so the two arrays must stay the same length and in
        // the screen's check order.
        String[] refusals = {"请输入壁挂链接材料", "请输入铝塑管", "请输入内直线球阀", "请输入三通", "请输入外弯", "请输入对丝"};
        int[] fields = {R.id.et_gbljcailiao, R.id.et_lsguan, R.id.et_nzxqiufa, R.id.et_santong, R.id.et_waiwan, R.id.et_duisi};
        for (int i = 0; i < fields.length; i++) {
            submitRefused(receipt, refusals[i]);
            type(receipt, fields[i], "2");
        }
        submitRefused(receipt, "请选择照片");
        // After every refused submit the receipt table still holds one row, so no refusal stored a
        // receipt.
        assertEquals(1, backend.store.table("huizhi").size());
    }

    @Test
    public void doneReceiptOpensReadOnly() {
        PendingDetailActivity receipt = openReceipt("已完成", "老张餐馆");
        // The stored receipt fills the screen after it opens, so the meter number is awaited
        // before the other fields are read.
        await(() -> text(receipt, R.id.et_rqbiaohao).equals("RQ000004"));
        assertEquals("IC卡燃气表", text(receipt, R.id.tv_biaoleixing));
        assertEquals("2026-12-01", text(receipt, R.id.tv_tongqidate));
        // A done receipt shows the title 详情, hides submit and disables both text and pick fields.
        assertEquals("详情", text(receipt, R.id.title_tv));
        assertEquals(View.GONE, receipt.findViewById(R.id.tv_submit).getVisibility());
        assertFalse(receipt.findViewById(R.id.et_duisi).isEnabled());
        assertFalse(receipt.findViewById(R.id.tv_tongqidate).isEnabled());
    }
}
