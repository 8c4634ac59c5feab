/*
 * Drives the custody log screens through the UI against the test backend. openLogs logs in as
 * zhangsan, opens the project list with CustodyProjectJobsTest.openProjects and taps a project
 * row's log link, and each test then works on the CustodyLogActivity it returns. The tests check
 * both the two tab pages, reached with pageOfType index 0 and 1, and the backend's custodyLog
 * table, which holds three seeded rows before anything is added. A finished project's log screen
 * hides the add button, so the add tests use a project that is not yet finished.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.answerDialog;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.gpsAt;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.pageOfType;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.pullToRefresh;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static com.mibetix.huairen.activity.workorder.CustodyProjectJobsTest.openProjects;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 监护日志 of a custody project: tabs 未完成/已完成, a new log with photo and location, its detail, marking one finished. */
public class CustodyLogJobsTest extends BackendTestBase {

    /** From the Me tab, the project list, then that project's 日志. */
    static CustodyLogActivity openLogs(String projectName) {
        CustodyProjectListActivity list = openProjects(logIn("zhangsan")).get();
        // The list loads asynchronously, so findText returns null until the project row has been
        // drawn.
        await(() -> findText(screen(list), projectName) != null);
        // The name text sits directly inside the row view, so its parent is where the row's own
        // tv_log link is searched for.
        View row = (View) findText(screen(list), projectName).getParent();
        click(row.findViewById(R.id.tv_log));
        return next(list, CustodyLogActivity.class);
    }

    @Test
    public void addViewAndFinishALog() {
        // The fix is set before the log screen opens, and the new log is expected to carry exactly
        // these coordinates as lat and lng.
        gpsAt(39.9, 116.4);
        CustodyLogActivity logs = openLogs("建设大街道路改造监护");
        // Waits until both tabs have loaded: page 0 holds the seeded unfinished log and page 1 the
        // seeded finished one.
        await(() -> findText(pageOfType(logs, 0), "机械开挖已停止，改人工开挖。") != null && findText(pageOfType(logs, 1), "管线标识桩已恢复。") != null);
        // The finished log must not also appear on page 0, so each tab filters by state.
        assertNull(findText(pageOfType(logs, 0), "管线标识桩已恢复。"));

        click(logs.findViewById(R.id.tv_right));
        AddCustodyLogActivity add = next(logs, AddCustodyLogActivity.class);
        assertEquals("建设大街道路改造监护", text(add, R.id.tv_name));
        type(add, R.id.edit_remarks, "围挡已设置，管线上方禁止停放机械。");
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);
        // Index 3 is the fourth row: the three seeded rows come first and the new log is appended
        // after them.
        Map<String, Object> stored = backend.store.table("custodyLog").get(3);
        // Values are stored as strings, including the id of the project chosen in openLogs.
        assertEquals("1", stored.get("custodyProjectId"));
        assertEquals("39.9", stored.get("lat"));
        assertEquals("116.4", stored.get("lng"));
        await(() -> findText(pageOfType(logs, 0), "围挡已设置，管线上方禁止停放机械。") != null);

        click(findText(pageOfType(logs, 0), "围挡已设置，管线上方禁止停放机械。"));
        // Tapping a row reopens the same form class in detail mode: titled 详情, with the remarks
        // disabled and the single picked photo listed.
        AddCustodyLogActivity detail = next(logs, AddCustodyLogActivity.class);
        await(() -> "围挡已设置，管线上方禁止停放机械。".equals(text(detail, R.id.edit_remarks)));
        assertEquals("详情", text(detail, R.id.title_tv));
        assertEquals("建设大街道路改造监护", text(detail, R.id.tv_name));
        assertFalse(detail.findViewById(R.id.edit_remarks).isEnabled());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());

        View row = (View) findText(pageOfType(logs, 0), "机械开挖已停止，改人工开挖。").getParent();
        // bt_submit in an unfinished row marks that log finished, but only after the confirmation
        // dialog is answered.
        click(row.findViewById(R.id.bt_submit));
        answerDialog("确认该日志已完成？", "是");
        await(() -> findText(pageOfType(logs, 0), "机械开挖已停止，改人工开挖。") == null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Page 1 is reloaded with a pull before the finished log is looked for there.
        pullToRefresh(pageOfType(logs, 1));
        await(() -> findText(pageOfType(logs, 1), "机械开挖已停止，改人工开挖。") != null);
    }

    @Test
    public void newLogIsRefusedWithoutAPhoto() {
        CustodyLogActivity logs = openLogs("建设大街道路改造监护");
        click(logs.findViewById(R.id.tv_right));
        AddCustodyLogActivity add = next(logs, AddCustodyLogActivity.class);
        type(add, R.id.edit_remarks, "围挡已设置");
        submitRefused(add, "请选择照片");
        // The refused submit sent nothing, so the table still holds only its three seeded rows.
        assertEquals(3, backend.store.table("custodyLog").size());
    }

    @Test
    public void aFinishedProjectCanNeitherBeFinishedAgainNorTakeNewLogs() {
        CustodyProjectListActivity list = openProjects(logIn("zhangsan")).get();
        await(() -> findText(screen(list), "地铁三号线顶管施工监护") != null);
        View row = (View) findText(screen(list), "地铁三号线顶管施工监护").getParent();
        // The seeded project is already finished, so its status badge must not open the finish
        // dialog; the latest dialog is compared by identity before and after the tap.
        assertEquals("已完成", text(row, R.id.tv_status));
        Dialog before = ShadowDialog.getLatestDialog();
        click(row.findViewById(R.id.tv_status));
        assertSame(before, ShadowDialog.getLatestDialog());

        click(row.findViewById(R.id.tv_log));
        CustodyLogActivity logs = next(list, CustodyLogActivity.class);
        assertEquals(View.GONE, logs.findViewById(R.id.tv_right).getVisibility());
    }
}
