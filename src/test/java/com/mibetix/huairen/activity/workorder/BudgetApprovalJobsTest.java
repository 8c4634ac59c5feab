/*
 * Logs in an approver account, opens 预算单审批 from the workbench menu and handles two pending
 * budgets, passing one and rejecting the other. open() taps a list row by its title and returns
 * the detail activity that tap starts. After each decision the list controller is paused and
 * resumed so the list reloads. The backend's yusuandan rows confirm the new flowStatus.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.menuEntry;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 预算单审批 from the workbench menu: the list, one budget with its materials and timeline, passing and rejecting. */
public class BudgetApprovalJobsTest extends BackendTestBase {

    static BudgetApprovalDetailActivity open(Activity list, String title) {
        click(findText(screen(list), title));
        return next(list, BudgetApprovalDetailActivity.class);
    }

    @Test
    public void openAPendingBudgetAndPassOrRejectIt() {
        ActivityController<BudgetApprovalListActivity> controller = menuEntry(logIn("anjibuzhang"), "预算单审批", BudgetApprovalListActivity.class);
        BudgetApprovalListActivity list = controller.get();
        await(() -> findText(screen(list), "东城管网改造预算单") != null && findText(screen(list), "阳光花园庭院管预算单") != null);
        assertNotNull(findText(screen(list), "当前代办人：钱部长"));

        BudgetApprovalDetailActivity detail = open(list, "东城管网改造预算单");
        await(() -> findText(screen(detail), "提交申请") != null);
        // Detail fields are read only after the timeline's 提交申请 step appears. The checks cover the
        // total with two decimals and 元, the time, a material with its model, and a department in
        // full-width brackets.
        assertEquals("56800.00元", text(detail, R.id.tv_count));
        assertEquals("2026-12-01 09:00:00", text(detail, R.id.tv_time));
        assertNotNull(findText(screen(detail), "球阀"));
        assertNotNull(findText(screen(detail), "型号：DN110"));
        assertNotNull(findText(screen(detail), "（工程管理部）"));
        // Passing finishes the detail screen with a toast and sets the first budget's flowStatus
        // to "2".
        click(findText(screen(detail), "通过"));
        await(detail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> passed = backend.store.find("yusuandan", "mbId", "1");
        assertEquals("2", passed.get("flowStatus"));

        // Pausing and resuming reloads the list. The passed budget drops out of it while the other
        // remains.
        controller.pause().resume();
        await(() -> findText(screen(list), "东城管网改造预算单") == null && findText(screen(list), "阳光花园庭院管预算单") != null);
        BudgetApprovalDetailActivity other = open(list, "阳光花园庭院管预算单");
        await(() -> findText(screen(other), "提交申请") != null);
        // Rejecting sets flowStatus "3" and workFlowName 已驳回. awaitReplies lets the reload finish
        // before the row's absence is checked, since a wait for something to be absent would pass
        // at once.
        click(findText(screen(other), "驳回"));
        await(other::isFinishing);
        Map<String, Object> rejected = backend.store.find("yusuandan", "mbId", "2");
        assertEquals("3", rejected.get("flowStatus"));
        assertEquals("已驳回", rejected.get("workFlowName"));
        controller.pause().resume();
        awaitReplies();
        assertNull(findText(screen(list), "阳光花园庭院管预算单"));
    }
}
