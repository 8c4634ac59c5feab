/*
 * Drives the model page of the main screen against the test backend. It first waits for the three
 * seeded models and one pinned model. It then adds twelve older models, seven of them pinned,
 * refreshes, and scrolls to the end to load the second page. addModels is public and static so
 * other tests can seed the same rows into a Store, and count reads the item count of a
 * RecyclerView found by id.
 */
package com.mibetix.huairen.fragment;

import static com.mibetix.huairen.AppFlow.afterNextFrame;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.pullToRefresh;
import static com.mibetix.huairen.activity.MainActivityJobsTest.openMain;
import static com.mibetix.huairen.activity.MainActivityJobsTest.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import backend.Store;

/** HomeFragment, page 待办 of MainActivity: the model list, 12 a page, and the pinned models above it. */
public class HomeFragmentJobsTest extends BackendTestBase {

    /** Adds 12 models, older than the seeded ones, named 调压箱模型1..12 (oldest first), the first `pinned` of them pinned. */
    public static void addModels(Store store, int pinned) {
        // innerId runs 101 to 112 and the createTime day runs 11 to 22, so a higher i is newer;
        // topState is "1" only while i <= pinned, e.g. pinned = 7 pins models 1 to 7.
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("innerId", String.valueOf(100 + i));
            m.put("originalName", "调压箱模型" + i);
            m.put("userName", "李四");
            m.put("thumb", "");
            m.put("headPortrait", "");
            m.put("paid", "0");
            m.put("imageState", "0");
            m.put("topState", i <= pinned ? "1" : "0");
            m.put("fileType", "2");
            m.put("createTime", "2026-11-" + (10 + i) + " 10:00:00");
            store.table("userModel").add(m);
        }
    }

    /**
     * Assumes the id names a RecyclerView that already has an adapter; otherwise the cast or
     * getAdapter() ends the test with an exception.
     */
    private static int count(View home, int list) {
        return ((RecyclerView) home.findViewById(list)).getAdapter().getItemCount();
    }

    /** Scrolls the page's content to its end, which loads the next page. */
    private static void scrollToEnd(HomeFragment home) {
        // An offset far beyond the content height clamps to the bottom; idling the main looper
        // then runs the queued scroll callbacks, so the load-more request is sent before the
        // caller awaits.
        afterNextFrame(home.requireView()).findViewById(R.id.scrollView).scrollTo(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void modelsPageTwelveAtATimeUnderThePinnedOnes() {
        HomeFragment home = (HomeFragment) openPage(openMain("zhangsan"), 0);
        View view = home.requireView();
        // The await polls until both lists have been filled from the backend, with three seeded
        // models in the grid and one in the pinned row.
        await(() -> count(view, R.id.gridView_view_all) == 3 && count(view, R.id.rv_top_model) == 1);
        assertNotNull(findText(afterNextFrame(home.requireView()), "门站工艺模型"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.rv_top_model).getVisibility());

        // eight pinned models: six, then the "more" cell
        addModels(backend.store, 7);
        pullToRefresh(view);
        // Twelve rows fill the first page of the grid, and the pinned list now holds seven models
        // after the refresh.
        await(() -> count(view, R.id.gridView_view_all) == 12 && count(view, R.id.rv_top_model) == 7);

        scrollToEnd(home);
        // Fifteen is the three seeded models plus the twelve added, so the second page brings the
        // last three, among them the oldest, 调压箱模型1.
        await(() -> count(view, R.id.gridView_view_all) == 15);
        assertNotNull(findText(afterNextFrame(home.requireView()), "调压箱模型1"));
    }
}
