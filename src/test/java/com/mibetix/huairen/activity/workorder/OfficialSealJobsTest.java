/*
 * Drives the seal application and approval screens end to end against the test backend from
 * BackendTestBase, switching users with logIn. Each test opens a list from a workbench tile, uses
 * await to wait for seeded rows to render, and then opens AddGongZhangActivity. That one activity
 * serves as the new form, the read-only detail view, the re-apply form and the approval form, and
 * the test tells the modes apart by the title and by which controls are visible. Results are
 * checked on the "gaizhang" rows through newest or backend.store.find. Lists held through an
 * ActivityController are paused and resumed so they fetch again after a form closes.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openTile;
import static com.mibetix.huairen.AppFlow.pickDate;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.tabEntry;
import static com.mibetix.huairen.AppFlow.tapInDialog;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.manager.GreenDaoManager;

import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 公章申请 and 公章审批 from the workbench tiles: applying, the date filter, viewing, re-applying, approving and rejecting. */
public class OfficialSealJobsTest extends BackendTestBase {

    /** The status badge of the list row whose type line reads that text. */
    static String status(Activity list, String typeLine) {
        // Takes the parent of the view showing the type line as the row and reads bt_status inside
        // it, so the badge must be a sibling of that text. If no row shows the line, findText
        // yields null and this throws rather than failing an assertion.
        return text((View) findText(screen(list), typeLine).getParent(), R.id.bt_status);
    }

    static AddGongZhangActivity openForm(Activity from) {
        // Every way into a seal record lands on the same activity, so this is only next() for
        // AddGongZhangActivity.
        return next(from, AddGongZhangActivity.class);
    }

    @Test
    public void applyForASealAndViewIt() {
        MainTabActivity main = logIn("anjiyuan");
        // Waits until the local GreenDao store holds "seal_flow_type" entries, which arrive after
        // login, before any seal screen is opened.
        await(() -> !new GreenDaoManager(main).queryType("seal_flow_type").isEmpty());
        // The controller is kept rather than only the activity so the list can later be paused and
        // resumed to make it reload.
        ActivityController<OfficialSealApplicationActivity> controller = tabEntry(main, 1, R.id.iv_gongzhang, OfficialSealApplicationActivity.class);
        OfficialSealApplicationActivity list = controller.get();
        await(() -> findText(screen(list), "申请类型：法人章") != null);

        click(list.findViewById(R.id.tv_right));
        AddGongZhangActivity add = openForm(list);
        // A new application hides the approval block ll_shenpi, which the approver tests rely on
        // seeing in the same activity.
        assertEquals(View.GONE, add.findViewById(R.id.ll_shenpi).getVisibility());
        click(add.findViewById(R.id.tv_biaoleixing));
        // The type is chosen in a dialog; the next assertion proves the choice was copied back
        // into the field.
        tapInDialog("合同章");
        assertEquals("合同章", text(add, R.id.tv_biaoleixing));
        type(add, R.id.et_num, "2");
        type(add, R.id.edit_remarks, "供气合同盖章");
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // newest returns the most recently stored row of the table, which is the one this submit
        // created.
        Map<String, Object> stored = newest("gaizhang");
        assertEquals("1", stored.get("userId"));
        assertEquals("2", stored.get("sealNum"));
        assertEquals("供气合同盖章", stored.get("yongtu"));
        // The picked photo is uploaded before the save, so fileUrl holds a server URL and not a
        // local path.
        assertTrue(String.valueOf(stored.get("fileUrl")).startsWith("http://"));

        // Pause then resume makes the list fetch again, so the new row shows without restarting
        // the activity.
        controller.pause().resume();
        await(() -> findText(screen(list), "申请类型：合同章") != null);
        assertEquals("审批中", status(list, "申请类型：合同章"));
        click(findText(screen(list), "申请类型：合同章"));
        AddGongZhangActivity view = openForm(list);
        // The detail fields fill after the record is fetched, so the test waits for the remarks
        // before reading the other fields.
        await(() -> "供气合同盖章".equals(text(view, R.id.edit_remarks)));
        assertEquals("详情", text(view, R.id.title_tv));
        assertEquals("合同章", text(view, R.id.tv_biaoleixing));
        assertEquals("2", text(view, R.id.et_num));
        // In detail mode the submit button is hidden, while the text 提交申请 still appears elsewhere
        // on the page.
        assertEquals(View.GONE, view.findViewById(R.id.tv_submit).getVisibility());
        assertNotNull(findText(screen(view), "提交申请"));
    }

    @Test
    public void filterByDateAndApplyAgainAfterARejection() {
        MainTabActivity main = logIn("anjiyuan");
        OfficialSealApplicationActivity list = openTile(main, R.id.iv_gongzhang, OfficialSealApplicationActivity.class);
        await(() -> findText(screen(list), "申请类型：公章") != null && findText(screen(list), "申请类型：法人章") != null);

        // tv_name on the list doubles as the date filter: picking a date writes it there as
        // year-month-day and reloads the rows.
        click(list.findViewById(R.id.tv_name));
        pickDate(2026, 12, 5);
        assertEquals("2026-12-05", text(list, R.id.tv_name));
        // After filtering, only rows of the picked day remain, so one seeded application
        // disappears and the rejected one stays.
        await(() -> findText(screen(list), "申请类型：公章") == null && findText(screen(list), "申请类型：法人章") != null);
        assertEquals("已驳回", status(list, "申请类型：法人章"));

        click(findText(screen(list), "申请类型：法人章"));
        AddGongZhangActivity again = openForm(list);
        // Opening a rejected application loads its rejection reason into edit_bohui and switches
        // the form to the edit title and the 重新提交 button.
        await(() -> "请补充责任书附件".equals(text(again, R.id.edit_bohui)));
        assertEquals("修改公章申请", text(again, R.id.title_tv));
        assertEquals("重新提交", text(again, R.id.tv_submit));
        type(again, R.id.edit_remarks, "安全生产责任书签署（附件已补充）");
        pickPhoto(again, R.id.recycler);
        submitAndWaitUntilClosed(again);
        // The existing row with gzId "3" is looked up again, so re-submitting updates that
        // application instead of adding a new one.
        Map<String, Object> g = backend.store.find("gaizhang", "gzId", "3");
        // Re-submitting puts the application back to 审批中 and stores the new purpose and an
        // approver on it.
        assertEquals("审批中", g.get("status"));
        assertEquals("安全生产责任书签署（附件已补充）", g.get("yongtu"));
        assertEquals("3", g.get("approverId"));
    }

    @Test
    public void approverPassesTheLastStep() {
        MainTabActivity boss = logIn("anjibuzhang");
        ActivityController<OfficialSealApprovalListActivity> controller = tabEntry(boss, 1, R.id.iv_gongzhang_shenpi, OfficialSealApprovalListActivity.class);
        OfficialSealApprovalListActivity list = controller.get();
        await(() -> findText(screen(list), "描述：安全检查通报盖章") != null);
        assertNotNull(findText(screen(list), "待办节点：安技部长审批"));

        click(findText(screen(list), "描述：安全检查通报盖章"));
        AddGongZhangActivity form = openForm(list);
        await(() -> "公章".equals(text(form, R.id.tv_biaoleixing)));
        assertEquals("审批", text(form, R.id.title_tv));
        assertEquals(View.GONE, form.findViewById(R.id.tv_submit).getVisibility());
        // At the last approval step rb_yes starts checked; in the rejection test, at an earlier
        // step, rb_no is checked instead.
        assertTrue(((RadioButton) form.findViewById(R.id.rb_yes)).isChecked());
        type(form, R.id.edit_remarks, "同意用章");
        click(findText(screen(form), "通过"));
        // The approval form finishes itself once the backend accepts the decision.
        await(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        controller.pause().resume();
        // awaitReplies lets pending backend replies arrive, because the check that follows is for
        // the row's absence and gives nothing to wait on.
        awaitReplies();
        assertNull(findText(screen(list), "描述：安全检查通报盖章"));

        // A second logIn in the same test switches to the applicant, whose list shows the approved
        // seal as 待使用.
        OfficialSealApplicationActivity mine = openTile(logIn("anjiyuan"), R.id.iv_gongzhang, OfficialSealApplicationActivity.class);
        await(() -> findText(screen(mine), "申请类型：公章") != null);
        assertEquals("待使用", status(mine, "申请类型：公章"));
    }

    @Test
    public void rejectionGoesBackToTheApplicantWithItsReason() {
        MainTabActivity approver = logIn("zhangsan");
        OfficialSealApprovalListActivity list = openTile(approver, R.id.iv_gongzhang_shenpi, OfficialSealApprovalListActivity.class);
        await(() -> findText(screen(list), "描述：燃气工程施工合同盖章") != null);
        click(findText(screen(list), "描述：燃气工程施工合同盖章"));
        AddGongZhangActivity form = openForm(list);
        await(() -> "合同章".equals(text(form, R.id.tv_biaoleixing)));
        // Not the last step: the form offers to go on to the next approver.
        assertTrue(((RadioButton) form.findViewById(R.id.rb_no)).isChecked());
        type(form, R.id.edit_remarks, "请附合同扫描件");
        // Rejection uses the remarks typed above as its reason, which the applicant sees later in
        // edit_bohui.
        click(findText(screen(form), "驳回"));
        await(form::isFinishing);

        OfficialSealApplicationActivity mine = openTile(logIn("wangwu"), R.id.iv_gongzhang, OfficialSealApplicationActivity.class);
        await(() -> findText(screen(mine), "申请类型：合同章") != null);
        assertEquals("已驳回", status(mine, "申请类型：合同章"));
        click(findText(screen(mine), "申请类型：合同章"));
        AddGongZhangActivity again = openForm(mine);
        await(() -> "请附合同扫描件".equals(text(again, R.id.edit_bohui)));
        assertEquals("修改公章申请", text(again, R.id.title_tv));
        // The applicant's re-apply form has no 通过 button, so the decision controls appear only
        // when an approver opens the record.
        assertNull(findText(screen(again), "通过"));
    }
}
