package com.mibetix.huairen.fragment.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.dragRefreshLayout;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.pullToRefresh;
import static com.mibetix.huairen.AppFlow.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.activity.workorder.RepairActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** 待办 (tab 0): the to-do list pages 12 at a time; a row opens the screen its appLink names. */
public class WaitFragmentJobsTest extends BackendTestBase {

    private static int rows(MainTabActivity main) {
        screen(main);
        return ((RecyclerView) main.findViewById(R.id.recycler_view_all)).getAdapter().getItemCount();
    }

    @Test
    public void toDosPageTwelveAtATimeLoadMoreAndRefresh() {
        MainTabActivity main = logIn("zhangsan");
        // total is read from the backend's table before any paging, so the later awaits can
        // compare against the full count; the seed must hold more than 12 to-dos for the load-more
        // steps to show anything.
        int total = backend.store.table("todo").size();
        await(() -> rows(main) == 12);
        assertNotNull(findText(screen(main), "您有一条调度令待反馈：DD-2026-001"));

        RecyclerView list = main.findViewById(R.id.recycler_view_all);
        // A scroll far past the end reaches the last row and triggers the load-more.
        list.scrollBy(0, 100000);
        await(() -> rows(main) == total);
        // RecyclerView only lays out rows near the viewport, so the last row must be scrolled into
        // view before findText can find its text.
        list.scrollToPosition(total - 1);
        assertNotNull(findText(screen(main), "强制检定设备即将到期"));

        list.scrollToPosition(0);
        screen(main);
        pullToRefresh(main.findViewById(R.id.smartRefreshLayout));
        // After the refresh the adapter holds a single page of 12 again, so the pages loaded
        // earlier were dropped.
        await(() -> rows(main) == 12);
        assertNotNull(findText(screen(main), "您有一条调度令待反馈：DD-2026-001"));
    }

    @Test
    public void tappingAToDoOpensTheScreenItsAppLinkNames() {
        MainTabActivity main = logIn("zhangsan");
        await(() -> findText(screen(main), "燃气维修工单待处理：幸福小区3号楼") != null);
        click(findText(screen(main), "燃气维修工单待处理：幸福小区3号楼"));
        assertNotNull(started(main, RepairActivity.class));
        click(findText(screen(main), "系统通知：请及时修改初始密码")); // no appLink: the row opens nothing
        // Every intent left in the queue must have no component, so the row without an appLink
        // starts no activity by class.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
    }

    /** A load-more that fails (no network) is asked for again by the next pull: no page of to-dos is skipped. */
    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        MainTabActivity main = logIn("zhangsan");
        int total = backend.store.table("todo").size();
        await(() -> rows(main) == 12);
        // With the server stopped, the load-more request fails and the app shows its network error
        // toast, which the next await waits for.
        backend.stop();
        ((RecyclerView) main.findViewById(R.id.recycler_view_all)).scrollBy(0, 100000);
        await(() -> main.getString(R.string.network_connection_error).equals(ShadowToast.getTextOfLatestToast()));
        // The failed request adds nothing, so the list keeps its first 12 rows.
        assertEquals(12, rows(main));
        // The new server listens on the port named by the http.proxyPort system property, which
        // the app reaches as its proxy.
        backend = BackendServer.start(Integer.getInteger("http.proxyPort"));
        // This drag must ask again for the page that failed, so the count reaches total instead of
        // skipping a page.
        dragRefreshLayout(main.findViewById(R.id.smartRefreshLayout), 300, 0);
        await(() -> rows(main) == total);
    }
}
