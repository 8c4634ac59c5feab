/*
 * Checks the workbench tab. The first test clicks each of the ten fixed tiles in turn and expects
 * each one to start its own activity. The second test waits for the menu the server sends, checks
 * that a group title stands above its entries and that an entry for other roles is hidden. It then
 * checks that clicking an entry passes its title and sub-menu list as extras. Both tests log in as
 * the same user and switch to tab 1 first.
 */
package com.mibetix.huairen.fragment.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.openTab;
import static com.mibetix.huairen.AppFlow.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.activity.workorder.ChangeActivity;
import com.mibetix.huairen.activity.workorder.DispatchActivity;
import com.mibetix.huairen.activity.workorder.ForcedInspectionListActivity;
import com.mibetix.huairen.activity.workorder.InspectAnJiActivity;
import com.mibetix.huairen.activity.workorder.InspectionActivity;
import com.mibetix.huairen.activity.workorder.LinePatrolListActivity;
import com.mibetix.huairen.activity.workorder.OfficialSealApplicationActivity;
import com.mibetix.huairen.activity.workorder.OfficialSealApprovalListActivity;
import com.mibetix.huairen.activity.workorder.RepairActivity;
import com.mibetix.huairen.activity.workorder.RosteringListActivity;
import com.mibetix.huairen.activity.workorder.VentilationActivity;
import com.mibetix.huairen.model.UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO;

import java.util.List;

import org.junit.Test;

/** 工作台 (tab 1): the ten fixed tiles and the menu the server sends. */
public class WorkbenchJobsTest extends BackendTestBase {

    @Test
    public void theTenTilesOpenTheirScreens() {
        MainTabActivity main = logIn("zhangsan");
        openTab(main, 1);
        // tiles and screens are parallel arrays, so tiles[i] must open screens[i]; adding a tile
        // means adding its activity at the same index.
        int[] tiles = {R.id.iv_content, R.id.iv_content2, R.id.iv_content3, R.id.iv_content4, R.id.iv_xunjian,
                R.id.iv_paiban, R.id.iv_gongzhang, R.id.iv_gongzhang_shenpi, R.id.iv_jiancha_anji, R.id.iv_qiangzhi_jianding};
        Class<?>[] screens = {VentilationActivity.class, ChangeActivity.class, RepairActivity.class,
                LinePatrolListActivity.class, InspectionActivity.class, RosteringListActivity.class,
                OfficialSealApplicationActivity.class, OfficialSealApprovalListActivity.class,
                InspectAnJiActivity.class, ForcedInspectionListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(main.findViewById(tiles[i]));
            // The activity's simple name labels the assertion, so a failure names the screen that
            // did not start.
            assertNotNull(screens[i].getSimpleName(), started(main, screens[i]));
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theMenuListsItsGroupsAndAnEntryOpensWithTitleAndList() {
        MainTabActivity main = logIn("zhangsan");
        openTab(main, 1);
        View root = main.getWindow().getDecorView();
        // The menu arrives from the backend after login, so the test waits for an entry to render
        // before reading positions.
        await(() -> findText(screen(main), "调度令") != null);
        assertNotNull(findText(root, "工单管理"));
        assertNotNull(findText(root, "安全管理"));
        // getLocationInWindow writes x to index 0 and y to index 1; only the y values are
        // compared, and a smaller y is higher on screen.
        int[] group = new int[2], entry = new int[2];
        findText(root, "工单管理").getLocationInWindow(group);
        findText(root, "调度令").getLocationInWindow(entry);
        assertTrue("the group's title stands above its entries", group[1] < entry[1]);
        assertNull(findText(root, "隐患提报（安技部）")); // for roles 127/131 only

        click(findText(root, "调度令"));
        Intent intent = started(main, DispatchActivity.class);
        assertNotNull(intent);
        assertEquals("调度令", intent.getStringExtra("title"));
        // The sub-menu travels as a Serializable extra, hence the unchecked cast; the 调度令 entry
        // has exactly one child, whose url is diaoduling:add.
        List<MenuAppsDTO> list = (List<MenuAppsDTO>) intent.getSerializableExtra("list");
        assertEquals(1, list.size());
        assertEquals("diaoduling:add", list.get(0).url);
    }
}
