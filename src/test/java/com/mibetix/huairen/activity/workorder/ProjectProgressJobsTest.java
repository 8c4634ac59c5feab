package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.openTab;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.activity.workorder.CustodyProjectJobsTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 回报信息 from the Me tab: the project progress list with its search, and a progress report. */
public class ProjectProgressJobsTest extends BackendTestBase {

    @Test
    public void searchAndReportAProjectsProgress() {
        MainTabActivity main = logIn("zhangsan");
        openTab(main, 3);
        click(main.findViewById(R.id.tv_huibao));
        ActivityController<ProjectProgressListActivity> controller = Robolectric.buildActivity(ProjectProgressListActivity.class,
                started(main, ProjectProgressListActivity.class)).setup();
        ProjectProgressListActivity list = controller.get();
        await(() -> findText(screen(list), "阳光花园庭院管网工程") != null);

        ((TextView) list.findViewById(R.id.edit_text)).setText("东环线");
        click(list.findViewById(R.id.back_bt));
        await(() -> findText(screen(list), "阳光花园庭院管网工程") == null && findText(screen(list), "东环线中压管道改线工程") != null);
        View row = (View) findText(screen(list), "东环线中压管道改线工程").getParent();
        assertEquals("35%", ((TextView) row.findViewById(R.id.tv_progress)).getText().toString());

        click(row);
        AddProjectProgressActivity add = Robolectric.buildActivity(AddProjectProgressActivity.class,
                started(list, AddProjectProgressActivity.class)).setup().get();
        ((TextView) add.findViewById(R.id.et_progress)).setText("50");
        ((TextView) add.findViewById(R.id.edit_remarks)).setText("完成东段管道焊接");
        pickPhoto(add, R.id.recycler);
        click(add.findViewById(R.id.tv_submit));
        await(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> log = backend.store.table("jinduLog").get(0);
        assertEquals("2", log.get("htId"));
        assertEquals("1", log.get("sgType"));
        assertEquals("完成东段管道焊接", log.get("xmdetail"));

        controller.pause().resume();
        await(() -> findText(screen(list), "50%") != null);
        assertNull(findText(screen(list), "阳光花园庭院管网工程"));
    }

    @Test
    public void reportFormRefusesEachMissingFieldInOrder() {
        MainTabActivity main = logIn("zhangsan");
        openTab(main, 3);
        click(main.findViewById(R.id.tv_huibao));
        ProjectProgressListActivity list = Robolectric.buildActivity(ProjectProgressListActivity.class,
                started(main, ProjectProgressListActivity.class)).setup().get();
        await(() -> findText(screen(list), "阳光花园庭院管网工程") != null);
        click(findText(screen(list), "阳光花园庭院管网工程"));
        AddProjectProgressActivity add = Robolectric.buildActivity(AddProjectProgressActivity.class,
                started(list, AddProjectProgressActivity.class)).setup().get();
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请填写进度", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_progress)).setText("70");
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(add, R.id.recycler);
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请填写情况", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.store.table("jinduLog").size());
        assertEquals("60", backend.store.find("jindu", "htId", "1").get("jindu"));
    }
}
