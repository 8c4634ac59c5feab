package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.activity.workorder.CustodyProjectJobsTest.openProjects;
import static com.mibetix.huairen.activity.workorder.CustodyProjectJobsTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.fragment.workorder.CustodyLogListFragment;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 监护日志 of a custody project: tabs 未完成/已完成, a new log with photo and location, its detail, marking one finished. */
public class CustodyLogJobsTest extends BackendTestBase {

    /** From the Me tab, the project list, then that project's 日志. */
    static CustodyLogActivity openLogs(String projectName) {
        CustodyProjectListActivity list = openProjects(logIn("zhangsan")).get();
        await(() -> findText(screen(list), projectName) != null);
        View row = (View) findText(screen(list), projectName).getParent();
        click(row.findViewById(R.id.tv_log));
        return Robolectric.buildActivity(CustodyLogActivity.class, started(list, CustodyLogActivity.class)).setup().get();
    }

    static View tab(CustodyLogActivity logs, int status) {
        for (androidx.fragment.app.Fragment f : logs.getSupportFragmentManager().getFragments()) {
            if (f.requireArguments().getInt(CustodyLogListFragment.PENDING_TYPE) == status) {
                return f.requireView();
            }
        }
        throw new AssertionError("no tab " + status);
    }

    static void pullToRefresh(View list) {
        View layout = list.findViewById(R.id.smartRefreshLayout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 350, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 350, 0));
    }

    @Test
    public void addViewAndFinishALog() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(here);

        CustodyLogActivity logs = openLogs("建设大街道路改造监护");
        await(() -> findText(tab(logs, 0), "机械开挖已停止，改人工开挖。") != null && findText(tab(logs, 1), "管线标识桩已恢复。") != null);
        assertNull(findText(tab(logs, 0), "管线标识桩已恢复。"));

        click(logs.findViewById(R.id.tv_right));
        AddCustodyLogActivity add = Robolectric.buildActivity(AddCustodyLogActivity.class,
                started(logs, AddCustodyLogActivity.class)).setup().get();
        assertEquals("建设大街道路改造监护", ((TextView) add.findViewById(R.id.tv_name)).getText().toString());
        ((TextView) add.findViewById(R.id.edit_remarks)).setText("围挡已设置，管线上方禁止停放机械。");
        pickPhoto(add, R.id.recycler);
        click(add.findViewById(R.id.tv_submit));
        await(add::isFinishing);
        Map<String, Object> stored = backend.store.table("custodyLog").get(3);
        assertEquals("1", stored.get("custodyProjectId"));
        assertEquals("39.9", stored.get("lat"));
        assertEquals("116.4", stored.get("lng"));
        await(() -> findText(tab(logs, 0), "围挡已设置，管线上方禁止停放机械。") != null);

        click(findText(tab(logs, 0), "围挡已设置，管线上方禁止停放机械。"));
        AddCustodyLogActivity detail = Robolectric.buildActivity(AddCustodyLogActivity.class,
                started(logs, AddCustodyLogActivity.class)).setup().get();
        await(() -> "围挡已设置，管线上方禁止停放机械。".equals(((TextView) detail.findViewById(R.id.edit_remarks)).getText().toString()));
        assertEquals("详情", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertFalse(detail.findViewById(R.id.edit_remarks).isEnabled());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());

        View row = (View) findText(tab(logs, 0), "机械开挖已停止，改人工开挖。").getParent();
        click(row.findViewById(R.id.bt_submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "确认该日志已完成？"));
        click(findText(confirm.getWindow().getDecorView(), "是"));
        await(() -> findText(tab(logs, 0), "机械开挖已停止，改人工开挖。") == null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        pullToRefresh(tab(logs, 1));
        await(() -> findText(tab(logs, 1), "机械开挖已停止，改人工开挖。") != null);
    }

    @Test
    public void newLogIsRefusedWithoutAPhoto() {
        CustodyLogActivity logs = openLogs("建设大街道路改造监护");
        click(logs.findViewById(R.id.tv_right));
        AddCustodyLogActivity add = Robolectric.buildActivity(AddCustodyLogActivity.class,
                started(logs, AddCustodyLogActivity.class)).setup().get();
        ((TextView) add.findViewById(R.id.edit_remarks)).setText("围挡已设置");
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.store.table("custodyLog").size());
    }

    @Test
    public void aFinishedProjectCanNeitherBeFinishedAgainNorTakeNewLogs() {
        CustodyProjectListActivity list = openProjects(logIn("zhangsan")).get();
        await(() -> findText(screen(list), "地铁三号线顶管施工监护") != null);
        View row = (View) findText(screen(list), "地铁三号线顶管施工监护").getParent();
        assertEquals("已完成", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        click(row.findViewById(R.id.tv_status));
        assertSame(before, ShadowDialog.getLatestDialog());

        click(row.findViewById(R.id.tv_log));
        CustodyLogActivity logs = Robolectric.buildActivity(CustodyLogActivity.class, started(list, CustodyLogActivity.class)).setup().get();
        assertEquals(View.GONE, logs.findViewById(R.id.tv_right).getVisibility());
    }
}
