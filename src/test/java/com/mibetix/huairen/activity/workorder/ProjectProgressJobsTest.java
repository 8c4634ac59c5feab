/*
 * Covers the project progress list reached from the 回报信息 entry on tab 3: searching it, and
 * reporting progress through AddProjectProgressActivity. The first test keeps the list's
 * ActivityController so that after a report it can pause and resume the list to make it reload,
 * then check the new percentage. Results are read from the backend's "jinduLog" and "jindu"
 * tables. The second test shows that a refused submit touches neither table.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.searchFor;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.tabEntry;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 回报信息 from the Me tab: the project progress list with its search, and a progress report. */
public class ProjectProgressJobsTest extends BackendTestBase {

    @Test
    public void searchAndReportAProjectsProgress() {
        // Tab 3 hosts the tv_huibao entry; the controller is kept so the list can be reloaded
        // after the report.
        ActivityController<ProjectProgressListActivity> controller = tabEntry(logIn("zhangsan"), 3, R.id.tv_huibao, ProjectProgressListActivity.class);
        ProjectProgressListActivity list = controller.get();
        await(() -> findText(screen(list), "阳光花园庭院管网工程") != null);

        searchFor(list, "东环线");
        await(() -> findText(screen(list), "阳光花园庭院管网工程") == null && findText(screen(list), "东环线中压管道改线工程") != null);
        // The progress label is a sibling of the project name, so the parent of the name view is
        // the row.
        View row = (View) findText(screen(list), "东环线中压管道改线工程").getParent();
        assertEquals("35%", text(row, R.id.tv_progress));

        click(row);
        AddProjectProgressActivity add = next(list, AddProjectProgressActivity.class);
        // Progress is typed as a bare number; the list adds the percent sign when it shows it.
        type(add, R.id.et_progress, "50");
        type(add, R.id.edit_remarks, "完成东段管道焊接");
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // jinduLog has no rows before a report (the other test shows it stays empty), so the new
        // report is row 0.
        Map<String, Object> log = backend.store.table("jinduLog").get(0);
        assertEquals("2", log.get("htId"));
        assertEquals("1", log.get("sgType"));
        assertEquals("完成东段管道焊接", log.get("xmdetail"));

        controller.pause().resume();
        // After the reload the project shows the reported 50%, and the search still hides the
        // other project.
        await(() -> findText(screen(list), "50%") != null);
        assertNull(findText(screen(list), "阳光花园庭院管网工程"));
    }

    @Test
    public void reportFormRefusesEachMissingFieldInOrder() {
        ProjectProgressListActivity list = tabEntry(logIn("zhangsan"), 3, R.id.tv_huibao, ProjectProgressListActivity.class).get();
        await(() -> findText(screen(list), "阳光花园庭院管网工程") != null);
        click(findText(screen(list), "阳光花园庭院管网工程"));
        AddProjectProgressActivity add = next(list, AddProjectProgressActivity.class);
        // The order of messages is the order of the form's checks: progress first, then photo,
        // then description.
        submitRefused(add, "请填写进度");
        type(add, R.id.et_progress, "70");
        submitRefused(add, "请上传照片");
        pickPhoto(add, R.id.recycler);
        submitRefused(add, "请填写情况");
        assertEquals(0, backend.store.table("jinduLog").size());
        // The project's stored progress stays at "60", so refused submits change neither the log
        // nor the project.
        assertEquals("60", backend.store.find("jindu", "htId", "1").get("jindu"));
    }
}
