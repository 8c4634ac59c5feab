/*
 * Drives the gas data reporting screen through its calendar and day list against the test backend.
 * The same DataReportingActivity is reached under two menu titles, one for LNG and one for CNG.
 * open moves the calendar from the current month to the seeded month by tapping next or previous
 * once per month of difference, then waits for the title and the day marks. The marks are read by
 * reflection from DayManager's static abnormalDays set. tapDay turns a day number into a touch on
 * that day's cell, and rows collects one text view from each attached list row. The tests then
 * compare the screen with the backend's dataRanqi table.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.answerDialog;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.drawn;
import static com.mibetix.huairen.AppFlow.laidOutFullLength;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.menuEntry;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.view.calendView.CalendarView;
import com.mibetix.huairen.view.calendView.DayManager;

import java.time.YearMonth;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** 数据上报 from the workbench menu: the month calendar, a day's entries, adding, editing and deleting one. */
public class DataReportingJobsTest extends BackendTestBase {

    /** Opens the menu entry and shows December 2026 (the seeded month), waiting for its marks. */
    static ActivityController<DataReportingActivity> open(String title) {
        ActivityController<DataReportingActivity> controller = menuEntry(logIn("zhangsan"), title, DataReportingActivity.class);
        DataReportingActivity screen = controller.get();
        TextView month = screen.findViewById(R.id.tv_month);
        // A positive offset means the target month is later, so tv_next is pressed that many
        // times; a negative one uses tv_pre, and zero presses nothing.
        long offset = YearMonth.now().until(YearMonth.of(2026, 12), java.time.temporal.ChronoUnit.MONTHS);
        for (long i = 0; i < Math.abs(offset); i++) {
            click(screen.findViewById(offset > 0 ? R.id.tv_next : R.id.tv_pre));
        }
        // The marks load after the month changes, so the wait ends only when the set is non-empty.
        await(() -> "2026年12月".contentEquals(month.getText()) && !marked().isEmpty());
        return controller;
    }

    static Set<Integer> marked() {
        // A static set, shared by every calendar instance; the LNG test shows it holds the days
        // without a report.
        return ReflectionHelpers.getStaticField(DayManager.class, "abnormalDays");
    }

    /** Taps that day of the shown month, then draws the calendar, as the screen would on the next frame. */
    static void tapDay(DataReportingActivity screen, int day) {
        CalendarView calendar = screen.findViewById(R.id.calendar);
        // The full-length layout gives the calendar a real width and height, which the touch
        // coordinates below depend on.
        laidOutFullLength(screen.getWindow().getDecorView());
        Calendar first = Calendar.getInstance();
        first.set(2026, Calendar.DECEMBER, 1);
        // DAY_OF_WEEK runs from Sunday = 1, so the first day's column is that value minus 1. If
        // the 1st falls on a Tuesday (3), day 3 is cell 2 + 3 - 1 = 4, which is column 4 of the
        // first week.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // The calendar is split into 7 equal rows; the touch skips the first row (+1) and aims at
        // the centre of the cell (+0.5).
        float w = calendar.getWidth() / 7f, h = calendar.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, so the calendar is expected to select the day from that event
        // alone.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (cell % 7 + 0.5f) * w, (cell / 7 + 1.5f) * h, 0));
        drawn(calendar);
    }

    static List<String> rows(DataReportingActivity screen, int id) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached child views are read, so rows scrolled off screen would be missing
            // from the result.
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    @Test
    public void addEditAndDeleteADaysReport() {
        ActivityController<DataReportingActivity> controller = open("LNG数据上报");
        DataReportingActivity screen = controller.get();
        TextView count = screen.findViewById(R.id.tv_count);
        // LNG has reports on the 1st and 3rd only.
        assertFalse(marked().contains(1));
        assertFalse(marked().contains(3));
        // Day 2 has no LNG report, so it is marked.
        assertTrue(marked().contains(2));

        tapDay(screen, 3);
        // Day 3 holds one report, and the count shows 1.
        await(() -> rows(screen, R.id.tv_xiaoqi).equals(List.of("7900.0")));
        assertEquals("1", count.getText().toString());

        tapDay(screen, 2);
        await(() -> "0".contentEquals(count.getText()) && rows(screen, R.id.tv_xiaoqi).isEmpty());
        click(screen.findViewById(R.id.tv_submit));
        AddDataReportingActivity add = next(screen, AddDataReportingActivity.class);
        TextView price = add.findViewById(R.id.et_danjia);
        // The unit price is filled in asynchronously; the date comes from the tapped day.
        await(() -> "4.20".contentEquals(price.getText()));
        assertEquals("2026-12-02", text(add, R.id.tv_riqi));
        type(add, R.id.et_jinqi, "120");
        type(add, R.id.et_xiaoqi, "100");
        // The amount is the price times xiaoqi: 4.20 × 100 = 420.00, shown with two decimals.
        // jinqi plays no part in it.
        assertEquals("420.00", text(add, R.id.tv_jine));
        submitAndWaitUntilClosed(add);
        Map<String, Object> stored = newest("dataRanqi");
        assertEquals("2026-12-02", stored.get("riqi"));
        assertEquals("1", stored.get("qiType"));
        // The amount is stored as a number, while the other fields are strings.
        assertEquals(420.0, stored.get("xiaoshoue"));
        assertEquals("张三", stored.get("createBy"));

        controller.pause().resume();
        // Once day 2 has a report, it drops out of the marked set.
        await(() -> rows(screen, R.id.tv_xiaoqi).equals(List.of("100.0")) && !marked().contains(2));
        drawn(screen.findViewById(R.id.calendar));

        // findViewById returns the first match, which is the only row's edit button.
        click(screen.findViewById(R.id.recycler).findViewById(R.id.bt_modify));
        AddDataReportingActivity edit = next(screen, AddDataReportingActivity.class);
        assertEquals("100.0", text(edit, R.id.et_xiaoqi));
        type(edit, R.id.et_xiaoqi, "200");
        // 4.20 × 200 = 840.00.
        assertEquals("840.00", text(edit, R.id.tv_jine));
        submitAndWaitUntilClosed(edit);
        // stored is the same map as before, so the edit changed the existing row rather than
        // adding one.
        assertEquals(840.0, stored.get("xiaoshoue"));
        assertEquals("2026-12-02", stored.get("riqi"));
        controller.pause().resume();
        await(() -> rows(screen, R.id.tv_xiaoqi).equals(List.of("200.0")));
        drawn(screen.findViewById(R.id.calendar));

        click(screen.findViewById(R.id.recycler).findViewById(R.id.bt_del));
        answerDialog("确认删除？", "是");
        // After the delete, day 2 is empty and marked again.
        await(() -> rows(screen, R.id.tv_xiaoqi).isEmpty() && marked().contains(2));
        assertEquals("0", count.getText().toString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The deleted map itself is no longer in the table.
        assertFalse(backend.store.table("dataRanqi").contains(stored));
    }

    @Test
    public void cngDayWithAReportCannotGetAnotherAndPriceIsRequired() {
        DataReportingActivity screen = open("CNG数据上报").get();
        View submit = screen.findViewById(R.id.tv_submit);
        tapDay(screen, 1);
        await(() -> rows(screen, R.id.tv_xiaoqi).equals(List.of("4800.0")));
        // A CNG day that already has a report hides the add button.
        assertEquals(View.GONE, submit.getVisibility());

        tapDay(screen, 5);
        await(() -> rows(screen, R.id.tv_xiaoqi).isEmpty());
        assertEquals(View.VISIBLE, submit.getVisibility());
        int before = backend.store.table("dataRanqi").size();
        click(submit);
        AddDataReportingActivity add = next(screen, AddDataReportingActivity.class);
        TextView price = add.findViewById(R.id.et_danjia);
        // The CNG price is prefilled; clearing it must be refused before anything is sent.
        await(() -> "3.50".contentEquals(price.getText()));
        price.setText("");
        submitRefused(add, "请填写单价");
        assertFalse(add.isFinishing());
        assertEquals(before, backend.store.table("dataRanqi").size());
    }
}
