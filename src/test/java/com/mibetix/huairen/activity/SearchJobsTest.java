/*
 * Covers SearchActivity opened from the home page's search bar, with keyword filtering and pull-up
 * paging. It also covers SpaceSearchActivity, whose date or file-type choice starts SearchActivity
 * with extras. shows() and pullUpAtTheEnd move the GridView's selection so that rows off screen
 * get laid out before they are searched or dragged from. rows() reads the adapter count, which is
 * what the waits poll.
 */
package com.mibetix.huairen.activity;

import static com.mibetix.huairen.AppFlow.afterNextFrame;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.dragRefreshLayout;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.type;
import static com.mibetix.huairen.activity.MainActivityJobsTest.openMain;
import static com.mibetix.huairen.activity.MainActivityJobsTest.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.fragment.HomeFragmentJobsTest;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * SearchActivity, opened from the search bar of MainActivity's home page: keyword search over the models, 12 a
 * page. SpaceSearchActivity (nothing opens it; the host starts it): a date range or a file type, searched there.
 */
public class SearchJobsTest extends BackendTestBase {

    /** Whether the list shows a row with that text, scrolling through it as a finger would. */
    private static boolean shows(SearchActivity search, String text) {
        GridView grid = search.findViewById(R.id.gridView_view_all);
        // findText only sees views that are laid out, so each position is selected in turn and the
        // window is laid out again before each search. The first match stops the scan, and an
        // empty adapter returns false.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            grid.setSelection(i);
            if (findText(afterNextFrame(search.getWindow().getDecorView()), text) != null) {
                return true;
            }
        }
        return false;
    }

    private static int rows(SearchActivity search) {
        return ((GridView) search.findViewById(R.id.gridView_view_all)).getAdapter().getCount();
    }

    /** Pulls the list up at its end: the next page. */
    private static void pullUpAtTheEnd(SearchActivity search) {
        GridView grid = search.findViewById(R.id.gridView_view_all);
        // Selecting the last row scrolls the grid to its end, so the upward drag reaches the
        // refresh layout as a request for more rows.
        grid.setSelection(grid.getAdapter().getCount() - 1);
        dragRefreshLayout(afterNextFrame(search.getWindow().getDecorView()), 300, 0);
    }

    @Test
    public void homeSearchBarSearchesByKeywordTwelveAPage() {
        // addModels seeds the backend's model table, and with no keyword the first page fills to
        // 12 rows.
        HomeFragmentJobsTest.addModels(backend.store, 0);
        MainActivity main = openMain("zhangsan");
        click(openPage(main, 0).requireView().findViewById(R.id.search_layout));
        SearchActivity search = next(main, SearchActivity.class);
        await(() -> rows(search) == 12);

        type(search, R.id.edit_text, "管网");
        // A second of looper time passes after typing before the test waits for the filtered
        // reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> rows(search) == 1);
        assertTrue(shows(search, "东环线管网模型"));

        type(search, R.id.edit_text, "调压");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This keyword matches 13 models. The first page holds 12 and one pull-up brings the 13th.
        // A second pull-up adds nothing, so the count stays 13 and the 没有更多了 toast appears.
        await(() -> rows(search) == 12);
        pullUpAtTheEnd(search);
        await(() -> rows(search) == 13);
        assertTrue(shows(search, "调压箱模型1"));
        pullUpAtTheEnd(search);
        await(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, rows(search));
    }

    @Test
    public void spaceSearchByDateRangeOrFileType() {
        String today = LocalDate.now().toString();
        // Dating one model today makes it the only match for a range that covers just today.
        backend.store.find("userModel", "innerId", "2").put("createTime", today + " 09:00:00");
        SpaceSearchActivity space = Robolectric.buildActivity(SpaceSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpaceSearchActivity.class)).setup().get();

        // The date panel is hidden until the time option is tapped.
        assertEquals(View.GONE, space.findViewById(R.id.ll_date).getVisibility());
        click(space.findViewById(R.id.tv_time));
        click(space.findViewById(R.id.right_tv));
        // Confirming with no day picked is refused with a toast. Tapping today's day number in the
        // calendar then lets the confirm start SearchActivity with a range from 00:00:00 to
        // 23:59:59 of that day.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        click(findText(space.findViewById(R.id.calendarList), String.valueOf(LocalDate.now().getDayOfMonth())));
        click(space.findViewById(R.id.right_tv));
        Intent byDate = started(space, SearchActivity.class);
        assertEquals(today + " 00:00:00", byDate.getStringExtra("startDate"));
        assertEquals(today + " 23:59:59", byDate.getStringExtra("endDate"));
        // The started intent is built into its own SearchActivity to check that the range reaches
        // the backend's search and yields the dated model.
        SearchActivity found = Robolectric.buildActivity(SearchActivity.class, byDate).setup().get();
        await(() -> rows(found) == 1);
        assertTrue(shows(found, "东环线管网模型"));

        // The drawings file type starts a search that the backend answers with two models.
        click(space.findViewById(R.id.tv_drawings));
        SearchActivity drawings = next(space, SearchActivity.class);
        await(() -> rows(drawings) == 2);
        assertTrue(shows(drawings, "中山路调压站模型"));
        assertTrue(shows(drawings, "门站工艺模型"));
    }
}
