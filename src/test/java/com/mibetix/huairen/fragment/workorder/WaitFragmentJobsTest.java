package com.mibetix.huairen.fragment.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.activity.workorder.RepairActivity;

import org.junit.Test;

/** 待办 (tab 0): the to-do list pages 12 at a time; a row opens the screen its appLink names. */
public class WaitFragmentJobsTest extends BackendTestBase {

    static View screen(MainTabActivity main) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    private static int rows(MainTabActivity main) {
        screen(main);
        return ((RecyclerView) main.findViewById(R.id.recycler_view_all)).getAdapter().getItemCount();
    }

    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toDosPageTwelveAtATimeLoadMoreAndRefresh() {
        MainTabActivity main = logIn("zhangsan");
        int total = backend.store.table("todo").size();
        await(() -> rows(main) == 12);
        assertNotNull(findText(screen(main), "您有一条调度令待反馈：DD-2026-001"));

        RecyclerView list = main.findViewById(R.id.recycler_view_all);
        list.scrollBy(0, 100000);
        await(() -> rows(main) == total);
        list.scrollToPosition(total - 1);
        assertNotNull(findText(screen(main), "强制检定设备即将到期"));

        list.scrollToPosition(0);
        screen(main);
        pullDown(main.findViewById(R.id.smartRefreshLayout));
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
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
    }
}
