/*
 * Exercises the line patrol, patrol record, inspection punch-in and roster screens against the
 * test backend. startPatrol is the shared entry for the map tests: it sets a GPS fix, logs in,
 * filters the line list, checks one line and starts a patrol. The tests then work on the returned
 * MapActivity and read stored rows straight from backend.store through table or newest. The
 * punch-in tests call realClock first and derive the open slot from LocalTime.now(), so the test
 * and the app judge "now" from the same host time. The status helper reports which drawable a
 * slot's circle shows, through the Robolectric shadow of its background.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.answerDialog;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.gpsAt;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openMenu;
import static com.mibetix.huairen.AppFlow.openTile;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.searchFor;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;

import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * 巡线 (tile): pick a line, patrol on the map, add points, report a hazard, end; 巡线记录 (menu): past patrols on
 * the map; 巡检 (tile): punch-in slots; 排班 (tile): the roster.
 * Seeded: lines 东环线中压管线, 中山路低压管网, 和平里小区庭院管; zhangsan's patrol 3 on 2026-12-10 (3 h, point 调压柜巡查);
 * inspection slots 00–08, 08–16, 16–24; four roster days 2026-12-15..18.
 */
public class PatrolJobsTest extends BackendTestBase {

    /** The phone's part: its clock shows the real time (Robolectric's starts near 1970). */
    private static void realClock() {
        // The tests compute the open slot from the host clock with LocalTime.now(), so without
        // this call the app's time and the test's expectation would disagree.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
    }

    /** The drawable a punch-in slot's circle shows. */
    private static int status(InspectionActivity a, int slot) {
        RecyclerView slots = a.findViewById(R.id.recyclerView);
        // Called only for its side effect, so the recycler has laid-out children before
        // getChildAt.
        screen(a);
        // The drawable shadow's getCreatedFromResId gives the resource the background was inflated
        // from, so it can be compared with R.drawable constants. slot is a child position, which
        // matches the adapter position here because all three slots fit on screen.
        return shadowOf(slots.getChildAt(slot).findViewById(R.id.iv_status).getBackground()).getCreatedFromResId();
    }

    private List<Map<String, Object>> table(String name) {
        // Tests read the table's size before and after an action, and one test clears and refills
        // the slot table before logging in.
        return backend.store.table(name);
    }

    /** 张三 at that GPS fix searches for 中山路, picks 中山路低压管网 and starts a patrol: the map screen it opens. */
    private static MapActivity startPatrol() {
        // The fix is set before login so the map centre and the point form both read this
        // position.
        gpsAt(38.0412, 114.5101);
        MainTabActivity main = logIn("zhangsan");
        LinePatrolListActivity lines = openTile(main, R.id.iv_content4, LinePatrolListActivity.class);
        await(() -> findText(screen(lines), "东环线中压管线") != null);
        searchFor(lines, "中山路");
        // The search has taken effect only once the other line is gone and the wanted one is still
        // shown.
        await(() -> findText(screen(lines), "东环线中压管线") == null && findText(screen(lines), "中山路低压管网") != null);
        click(findText(screen(lines), "中山路低压管网"));
        // findText returns the CheckBox itself here, so the click on the line's name is what
        // checks it.
        assertTrue(((CheckBox) findText(screen(lines), "中山路低压管网")).isChecked());
        click(lines.findViewById(R.id.bt_start));
        return next(lines, MapActivity.class);
    }

    @Test
    public void patrolOnTheMapAddsAPointReportsAHazardAndEnds() {
        MapActivity map = startPatrol();
        // Starting a patrol stores a xunxianLog row whose xxLogId is passed to MapActivity as an
        // intent extra; points added later carry that id.
        Map<String, Object> log = newest("xunxianLog");
        assertEquals("2", log.get("xxId"));
        assertEquals("张三", log.get("xxUserName"));
        assertEquals(log.get("xxLogId"), map.getIntent().getStringExtra("xxLogId"));
        // The camera centre is read from aMap's "target" field by reflection and compared with a
        // 1e-9 tolerance, since the values are doubles.
        LatLng centre = ReflectionHelpers.getField(map.aMap, "target");
        assertEquals(38.0412, centre.latitude, 1e-9);
        assertEquals(114.5101, centre.longitude, 1e-9);

        click(map.findViewById(R.id.bt_add));
        AddPunchActivity punch = next(map, AddPunchActivity.class);
        // A new point shows the current fix as text, built from the latitude and longitude set by
        // gpsAt.
        assertEquals("位置：纬度38.0412 经度114.5101", text(punch, R.id.tv_address));
        type(punch, R.id.et_name, "调压箱巡查");
        type(punch, R.id.edit_remarks, "箱体完好，无泄漏。");
        pickPhoto(punch, R.id.recycler);
        submitAndWaitUntilClosed(punch);
        Map<String, Object> point = newest("xunxianLogDetail");
        // The point belongs to the patrol through the shared xxLogId, and its coordinates are
        // stored as strings.
        assertEquals(log.get("xxLogId"), point.get("xxLogId"));
        assertEquals("调压箱巡查", point.get("title"));
        assertEquals("箱体完好，无泄漏。", point.get("miaoshu"));
        assertEquals("38.0412", point.get("weidu"));
        assertEquals("114.5101", point.get("jingdu"));
        assertEquals("3", point.get("createById"));
        assertTrue(String.valueOf(point.get("fileUrl")).startsWith("http://"));

        click(map.findViewById(R.id.bt_yinhuan));
        AddDangerAssignedActivity hazard = next(map, AddDangerAssignedActivity.class);
        type(hazard, R.id.edit_remarks, "中山路调压箱周边有违章施工");
        pickPhoto(hazard, R.id.recycler);
        submitAndWaitUntilClosed(hazard);
        // A hazard reported from the map is stored in the "yinhuan" table with the typed
        // description.
        assertEquals("中山路调压箱周边有违章施工", newest("yinhuan").get("yhMiaoshu"));

        click(map.findViewById(R.id.bt_end));
        // Ending needs confirmation in a dialog; the map screen finishes only after 是 is tapped.
        answerDialog("是否结束本次巡线", "是");
        await(map::isFinishing);
        assertEquals("1", log.get("status"));
        assertEquals("0", log.get("whenHours"));
    }

    /** Without a fix (no signal) the add button opens no point at 0, 0: it says the location failed. */
    @Test
    public void withoutAFixNoPointIsOpened() {
        MapActivity map = startPatrol();
        // Clearing the GPS provider's last known location after the patrol has started simulates
        // losing the fix.
        shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        click(map.findViewById(R.id.bt_add));
        assertEquals("定位失败，请重试", ShadowToast.getTextOfLatestToast());
        // started returns null here because the add button must only toast and not open the point
        // form.
        assertNull(started(map, AddPunchActivity.class));
    }

    @Test
    public void pointNeedsTitlePhotoAndDescriptionInThatOrder() {
        MapActivity map = startPatrol();
        click(map.findViewById(R.id.bt_add));
        AddPunchActivity punch = next(map, AddPunchActivity.class);
        // The row count is taken first so the end of the test can show that refused submits stored
        // nothing.
        int points = table("xunxianLogDetail").size();
        // The form checks its fields in a fixed order: title, then photo, then description. Each
        // field is filled only after its own message appears, so each later message proves the
        // earlier check passed.
        submitRefused(punch, "请填写标题");
        type(punch, R.id.et_name, "标识桩");
        submitRefused(punch, "请上传照片");
        pickPhoto(punch, R.id.recycler);
        submitRefused(punch, "请填写描述");
        assertFalse(punch.isFinishing());
        assertEquals(points, table("xunxianLogDetail").size());
    }

    @Test
    public void patrolRecordsShowTotalsMonthsAndPointsOnTheMap() {
        MainTabActivity main = logIn("zhangsan");
        LineRecordActivity records = openMenu(main, "巡线记录", LineRecordActivity.class);
        // The totals are shown as the number of patrols, the total hours and the number of points,
        // and they fill after a fetch.
        await(() -> "1".equals(text(records, R.id.tv_xunxian)));
        assertEquals("3", text(records, R.id.tv_shichang));
        assertEquals("1", text(records, R.id.tv_dianwei));
        View page = screen(records);
        // The year and the month appear as group headers of the expandable list, above the month's
        // own totals line.
        assertNotNull(findText(page, "2026"));
        assertNotNull(findText(page, "12"));
        assertNotNull(findText(page, "共3小时 记录1个点位"));
        View child = findText(page, "东环线中压管线");
        // The start time and the point count are siblings of the line name inside one child row.
        assertNotNull(findText((View) child.getParent(), "2026-12-10 09:00:00"));
        assertNotNull(findText((View) child.getParent(), "1个点位"));

        ExpandableListView list = records.findViewById(R.id.expand_list);
        View row = (View) child.getParent();
        int pos = list.getPositionForView(row);
        // A child of an ExpandableListView is clicked through performItemClick with its flat
        // position; a click on the row view itself does not reach the list's item listener.
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        MapRecordActivity map = next(records, MapRecordActivity.class);
        assertEquals("东环线中压管线", text(map, R.id.tv_line));
        assertEquals("张三", text(map, R.id.tv_name));
        assertEquals("1", text(map, R.id.tv_dianwei));
        // A marker's text joins the point's title and description with a newline.
        View marker = findText(screen(map), "调压柜巡查\n中山路调压柜运行正常。");
        assertNotNull(marker);
        click(marker);
        AddPunchActivity point = next(map, AddPunchActivity.class);
        assertEquals("详情", text(point, R.id.title_tv));
        assertEquals("调压柜巡查", text(point, R.id.et_name));
        assertEquals("中山路调压柜运行正常。", text(point, R.id.edit_remarks));
        // A stored point shows its saved address text in place of the coordinates a new point
        // shows.
        assertEquals("位置：中山路与建设大街交口", text(point, R.id.tv_address));
        // The same AddPunchActivity opens read-only for a stored point: inputs disabled, submit
        // hidden.
        assertFalse(point.findViewById(R.id.et_name).isEnabled());
        assertFalse(point.findViewById(R.id.edit_remarks).isEnabled());
        assertEquals(View.GONE, point.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void punchInInsideTheOpenSlotIsAcceptedAndShown() {
        realClock();
        MainTabActivity main = logIn("zhangsan");
        InspectionActivity inspection = openTile(main, R.id.iv_xunjian, InspectionActivity.class);
        await(() -> !text(inspection, R.id.tv_to_time).isEmpty());
        // The slots are listed joined by a full-width comma, in their seeded order.
        assertEquals("00:00-08:00，08:00-16:00，16:00-24:00", text(inspection, R.id.tv_to_time));
        RecyclerView slots = inspection.findViewById(R.id.recyclerView);
        screen(inspection);
        assertEquals(3, slots.getChildCount());
        // The seeded slots are eight hours each from midnight, so hour / 8 is the open slot. For
        // example, at 13:20 the hour is 13 and 13 / 8 = 1, the 08:00-16:00 slot.
        int open = LocalTime.now().getHour() / 8;
        int punches = table("xunjianClock").size();
        // Before punching, the open slot shows circle_stroke_green.
        assertEquals(R.drawable.circle_stroke_green, status(inspection, open));
        click(inspection.findViewById(R.id.bt_start));
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(punches + 1, table("xunjianClock").size());
        // After a successful punch, the same slot switches to circle_point.
        await(() -> status(inspection, open) == R.drawable.circle_point);

        // A second punch in the slot that has already been punched is refused with the out-of-time
        // message and stores no row.
        click(inspection.findViewById(R.id.bt_start));
        assertEquals("不在打卡时间内！", ShadowToast.getTextOfLatestToast());
        assertEquals(punches + 1, table("xunjianClock").size());
    }

    @Test
    public void punchInOutsideEverySlotIsRefused() {
        realClock();
        boolean morning = LocalTime.now().getHour() < 12;
        // Replaces every slot with one that cannot contain the current time. Before noon it is
        // 23:00-23:59, otherwise 00:00-01:00. Map.of is immutable, so the row is copied into a
        // LinkedHashMap.
        table("xunjianSlot").clear();
        table("xunjianSlot").add(new java.util.LinkedHashMap<>(Map.of("slotId", "9",
                "startTime", morning ? "23:00" : "00:00", "endTime", morning ? "23:59" : "01:00")));
        MainTabActivity main = logIn("zhangsan");
        InspectionActivity inspection = openTile(main, R.id.iv_xunjian, InspectionActivity.class);
        await(() -> !text(inspection, R.id.tv_to_time).isEmpty());
        click(inspection.findViewById(R.id.bt_start));
        assertEquals("不在打卡时间内！", ShadowToast.getTextOfLatestToast());
        // The punch table still holds two rows, so the refused punch stored nothing.
        assertEquals(2, table("xunjianClock").size());
    }

    @Test
    public void rosterListsDayAndNightShifts() {
        MainTabActivity main = logIn("zhangsan");
        RosteringListActivity roster = openTile(main, R.id.iv_paiban, RosteringListActivity.class);
        RecyclerView list = roster.findViewById(R.id.recycler_view_all);
        // Each poll lays the screen out again, because the recycler only gets children when laid
        // out; the roster is ready once four rows exist.
        await(() -> {
            screen(roster);
            return list.getChildCount() == 4;
        });
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_time) + " " + text(row, R.id.tv_id) + " " + text(row, R.id.tv_name));
        }
        // Days are listed newest first, and several people on one shift are joined with 、.
        assertEquals(List.of("2026-12-18 夜班 张三", "2026-12-17 白班 王五、赵安技", "2026-12-16 夜班 周六", "2026-12-15 白班 王五、张三"), rows);
        // No toast at all, so loading the roster raised no error message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
