/*
 * Drives the safety-check screens as the safety officer: regular checks with their hazard list,
 * and the area list leading to its unchecked customers. From there it covers normal and commercial
 * checks with their problem pages, not-at-home visits, rechecks, the history and the yearly
 * statistics. residents sets the residentList field as it opens an area's customer list, so tests
 * can later reload that list. startCheck then opens the form that matches the customer. Most tests
 * check the newest "anjian" row for the codes the form stored. The form classes are reused
 * read-only for history views, where inputs are disabled and submit is hidden or pages onward.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.answerDialog;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.latestDialog;
import static com.mibetix.huairen.AppFlow.listRow;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.nextController;
import static com.mibetix.huairen.AppFlow.openMenu;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.searchFor;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.tabEntry;
import static com.mibetix.huairen.AppFlow.tapInDialog;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.activity.workorder.viewmodels.NormalCheckViewModel;
import com.mibetix.huairen.manager.GreenDaoManager;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Safety checks: regular checks (定期检查) with their hazards; residential areas -> unchecked customers -> a normal
 * check, its hazard pages, "not at home"; the commercial check; the recheck; a customer's history; the statistics.
 */
public class SafetyCheckJobsTest extends BackendTestBase {

    /** The list row (its item view) showing that text. */
    static View row(Activity a, String text) {
        // listRow walks up from the view showing the text to the list's item view, so buttons
        // inside that row can be found.
        return listRow(screen(a), text);
    }

    /**
     * Set by residents, so tests can pause and resume the customer list to make it reload after a
     * check.
     */
    ActivityController<ResidentListActivity> residentList;

    /** Logged in as the safety officer, 安检 (menu) -> the area -> its unchecked customers. */
    ResidentListActivity residents(String area) {
        MainTabActivity main = logIn("anjiyuan");
        // Waits until the local GreenDao store has "pipeline_equipment" entries, which arrive
        // after login, before the check screens open.
        await(() -> !new GreenDaoManager(main).queryType("pipeline_equipment").isEmpty());
        SecurityCheckActivity areas = openMenu(main, "安检", SecurityCheckActivity.class);
        await(() -> findText(screen(areas), area) != null);
        // Each area row has its own bt_submit, which opens that area's customer list.
        click(row(areas, area).findViewById(R.id.bt_submit));
        residentList = nextController(areas, ResidentListActivity.class);
        ResidentListActivity list = residentList.get();
        // The customer list loads after a fetch, so the test waits for at least one laid-out row.
        await(() -> ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler_view_all)).getChildCount() > 0);
        return list;
    }

    /** Searches the customer list by name (rows below the screen's end are not laid out). */
    static void search(ResidentListActivity list, String name) {
        searchFor(list, name);
        await(() -> findText(screen(list), "用户姓名：" + name) != null);
    }

    /** 开始安检 on a customer, then 正常安检 in the dialog: the form for the customer's type. */
    static <T extends Activity> T startCheck(ResidentListActivity list, String name, Class<T> form) {
        // bt_start offers a dialog; 正常安检 opens the form class the caller expects for that
        // customer, either the resident or the commercial form.
        click(row(list, "用户姓名：" + name).findViewById(R.id.bt_start));
        tapInDialog("正常安检");
        return next(list, form);
    }

    /**
     * Fills every meter field the resident form checks, then picks two of the three measures in
     * their dialog and confirms. That selection is stored later as qzChuoshi "0,2".
     */
    static void fillMeter(NormalCheckActivity form) {
        type(form, R.id.et_changjia, "金卡");
        type(form, R.id.tv_chuchang_time, "2020-05-01");
        type(form, R.id.et_rqbNo, "JK-2020-001");
        type(form, R.id.et_biaodishu, "1234.5");
        type(form, R.id.et_jinkou, "JK01");
        click(form.findViewById(R.id.tv_sanxiang));
        click(latestDialog().findViewById(R.id.bt_zibi));
        click(latestDialog().findViewById(R.id.bt_buxiugang));
        click(latestDialog().findViewById(R.id.bt_submit));
    }

    @Test
    public void regularCheckListsItsHazardsAddsOneAndEnds() {
        MainTabActivity main = logIn("anjiyuan");
        ActivityController<InspectAnJiActivity> tabs = tabEntry(main, 1, R.id.iv_jiancha_anji, InspectAnJiActivity.class);
        InspectAnJiActivity checks = tabs.get();
        await(() -> findText(screen(checks), "第四季度安全检查") != null);
        click(row(checks, "第四季度安全检查").findViewById(R.id.bt_submit));
        ActivityController<InspectDangerListActivity> controller = nextController(checks, InspectDangerListActivity.class);
        InspectDangerListActivity hazards = controller.get();
        await(() -> findText(screen(hazards), "幸福小区3号楼立管未做防腐。") != null);

        click(hazards.findViewById(R.id.tv_right));
        AddDangerAssignedActivity add = next(hazards, AddDangerAssignedActivity.class);
        type(add, R.id.edit_remarks, "门站放散管阀门渗漏。");
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);
        assertEquals("1", newest("yinhuan").get("jianchaId"));
        controller.pause().resume();
        await(() -> findText(screen(hazards), "门站放散管阀门渗漏。") != null);

        click(hazards.findViewById(R.id.tv_submit));
        answerDialog("确定结束检查？", "是");
        await(hazards::isFinishing);
        assertEquals("1", backend.store.find("securityRegularCheck", "id", "1").get("status"));
        tabs.pause().resume();
        click(findText(screen(checks), "已检查"));
        await(() -> findText(screen(checks), "第四季度安全检查") != null
                && "查看详情".equals(text(row(checks, "第四季度安全检查"), R.id.bt_submit)));
    }

    @Test
    public void normalCheckSubmitsMeterMeasuresRatingAndPhotos() {
        ResidentListActivity list = residents("和平里小区");
        NormalCheckActivity form = startCheck(list, "郑国庆", NormalCheckActivity.class);
        assertEquals("郑国庆", text(form, R.id.tv_user_name));
        fillMeter(form);
        assertEquals("已选择", text(form, R.id.tv_sanxiang));
        // rb_normal marks the result as normal, stored as jcJieguo "0"; rb_danger gives "1" in the
        // hazard test.
        click(form.findViewById(R.id.rb_normal));
        click(form.findViewById(R.id.rb_bjq_zc));
        click(form.findViewById(R.id.rb_jq_y));
        // The rating buttons map to pingjia this way: rb_yiban gives "1", and rb_manyi gives "0"
        // and rb_bumanyi "2" in the other tests.
        click(form.findViewById(R.id.rb_yiban));
        pickPhoto(form, R.id.recycler_user);
        pickPhoto(form, R.id.recycler);
        submitAndWaitUntilClosed(form);

        Map<String, Object> a = newest("anjian");
        assertEquals("1", a.get("memberId"));
        assertEquals("1", a.get("type"));
        assertEquals("0", a.get("jcJieguo"));
        assertEquals("金卡", a.get("rqbChangjia"));
        assertEquals("1234.5", a.get("biaoDishu"));
        assertEquals("0,2", a.get("qzChuoshi"));
        assertEquals("1", a.get("fdCard"));
        assertEquals("0", a.get("baojingqi"));
        assertEquals("1", a.get("jqFangxiang"));
        assertEquals("1", a.get("pingjia"));
        // The address is not typed; it comes from the customer's record.
        assertEquals("和平里小区2号楼101", a.get("detailedAddres"));
        assertTrue(String.valueOf(a.get("yhImg")).startsWith("http://"));
        assertTrue(String.valueOf(a.get("fileUrl")).startsWith("http://"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        residentList.pause().resume();
        // After the reload the checked customer has left the unchecked list, while another
        // customer from the same area remains.
        await(() -> findText(screen(list), "用户姓名：郑国庆") == null && findText(screen(list), "用户姓名：何小燕") != null);
    }

    @Test
    public void normalCheckRefusesEachMissingFieldInOrder() {
        ResidentListActivity list = residents("和平里小区");
        NormalCheckActivity form = startCheck(list, "郑国庆", NormalCheckActivity.class);
        click(form.findViewById(R.id.rb_normal));
        // Each step holds the message expected next and the field to fill before that submit, with
        // null for the first bare submit. For example, after filling "changjia" the next refusal
        // is 请填写出厂时间, which proves the maker check passed.
        String[][] steps = {
                {"请填写燃气表厂家", null}, {"请填写出厂时间", "changjia"}, {"请填写燃气表号", "time"},
                {"请填写表底数", "no"}, {"请选择三项强制措施", "dishu"}, {"请上传用户签字照片", "sanxiang"},
                {"请上传照片", "user"}};
        for (String[] step : steps) {
            if ("changjia".equals(step[1])) type(form, R.id.et_changjia, "金卡");
            if ("time".equals(step[1])) type(form, R.id.tv_chuchang_time, "2020-05-01");
            if ("no".equals(step[1])) type(form, R.id.et_rqbNo, "JK-2020-001");
            if ("dishu".equals(step[1])) type(form, R.id.et_biaodishu, "12");
            if ("sanxiang".equals(step[1])) {
                click(form.findViewById(R.id.tv_sanxiang));
                click(latestDialog().findViewById(R.id.bt_xihuo));
                click(latestDialog().findViewById(R.id.bt_submit));
            }
            if ("user".equals(step[1])) pickPhoto(form, R.id.recycler_user);
            submitRefused(form, step[0]);
        }
        // No refused submit stored a check, so the table keeps its three rows.
        assertEquals(3, backend.store.table("anjian").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void checkWithHazardsGoesThroughTheProblemPagesAndSubmitsThem() {
        ResidentListActivity list = residents("和平里小区");
        search(list, "吴建华");
        NormalCheckActivity form = startCheck(list, "吴建华", NormalCheckActivity.class);
        fillMeter(form);
        // Choosing a hazard result turns submit into 下一页, which pages to the problem list instead
        // of saving.
        click(form.findViewById(R.id.rb_danger));
        assertEquals("下一页", text(form, R.id.tv_submit));
        NormalCheckViewModel vm = new ViewModelProvider(form).get(NormalCheckViewModel.class);
        // The problem list is fetched by NormalCheckViewModel; the test waits for its LiveData
        // value so the list exists before paging.
        await(() -> vm.problemBeanResponse.getValue() != null);
        click(form.findViewById(R.id.tv_submit));
        AnJianProblemListActivity page1 = next(form, AnJianProblemListActivity.class);
        // Problems are grouped under headers carrying a day count; the picked item is stored with
        // that group's days.
        assertNotNull(findText(screen(page1), "燃气表及管道（7天）"));
        click(findText(screen(page1), "燃气表漏气"));
        click(page1.findViewById(R.id.tv_submit));
        AnJianProblemListNextActivity page2 = next(page1, AnJianProblemListNextActivity.class);
        click(page2.findViewById(R.id.rb_manyi));
        pickPhoto(page2, R.id.recycler_user);
        pickPhoto(page2, R.id.recycler);
        // Submitting the last page closes the first page and the form too, as the asserts below
        // show.
        submitAndWaitUntilClosed(page2);

        Map<String, Object> a = newest("anjian");
        assertEquals("3", a.get("memberId"));
        assertEquals("1", a.get("jcJieguo"));
        assertEquals("0", a.get("pingjia"));
        assertEquals("JK-2020-001", a.get("rqbNumber"));
        // Picked problems are stored as itemLogList entries, each with its item id and days.
        List<?> items = (List<?>) a.get("itemLogList");
        assertEquals(1, items.size());
        assertEquals("2", ((Map<?, ?>) items.get(0)).get("ajItemId"));
        assertEquals("7", ((Map<?, ?>) items.get(0)).get("days"));
        assertTrue(page1.isFinishing());
        assertTrue(form.isFinishing());
    }

    @Test
    public void notAtHomeRecordsAVisit() {
        ResidentListActivity list = residents("和平里小区");
        click(row(list, "用户姓名：郑国庆").findViewById(R.id.bt_start));
        // 到访不遇 stores a visit straight away with no form, as type "0" where a normal check is type
        // "1".
        tapInDialog("到访不遇");
        await(() -> backend.store.table("anjian").size() == 4);
        Map<String, Object> a = newest("anjian");
        assertEquals("1", a.get("memberId"));
        assertEquals("0", a.get("type"));
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The history list shows the visit under the same label as the dialog choice.
        click(row(list, "用户姓名：郑国庆").findViewById(R.id.bt_history));
        HistoryCheckListActivity history = next(list, HistoryCheckListActivity.class);
        await(() -> findText(screen(history), "到访不遇") != null);
    }

    @Test
    public void commercialCheckWithItsDictionaryChoices() {
        ResidentListActivity list = residents("中山路商业街");
        // A commercial customer gets WorkCampCheckActivity from the same 正常安检 choice.
        WorkCampCheckActivity form = startCheck(list, "老张餐馆", WorkCampCheckActivity.class);
        assertEquals("老张餐馆", text(form, R.id.tv_company));
        click(form.findViewById(R.id.rb_yingfu));
        click(form.findViewById(R.id.rb_zaoju));
        type(form, R.id.et_biaodishu, "560");
        type(form, R.id.et_changjia, "金卡");
        type(form, R.id.et_tiaoya, "亿科");
        type(form, R.id.et_count, "1");
        type(form, R.id.et_weight, "2");
        type(form, R.id.et_mh, "300");
        type(form, R.id.et_zj_count, "4");
        // The commercial form pages to its own problem list without a separate hazard choice.
        click(form.findViewById(R.id.tv_submit));
        WorkCampProblemListActivity page1 = next(form, WorkCampProblemListActivity.class);
        assertNotNull(findText(screen(page1), "工商户用气设备（15天）"));
        click(findText(screen(page1), "未安装可燃气体报警器"));
        click(page1.findViewById(R.id.tv_submit));
        WorkCampProblemListNextActivity page2 = next(page1, WorkCampProblemListNextActivity.class);
        // et_count on the second page becomes the total of the 燃气表 entry in deviceLogList.
        type(page2, R.id.et_count, "3");

        click(page2.findViewById(R.id.tv_xitong));
        // This dialog allows several choices before tv_sure confirms them; two picks are stored as
        // alarmSystem "0,2".
        tapInDialog("可燃气体报警器");
        tapInDialog("排风联动装置");
        click(latestDialog().findViewById(R.id.tv_sure));
        assertEquals("已选择", text(page2, R.id.tv_xitong));
        click(page2.findViewById(R.id.tv_tongfeng));
        tapInDialog("通风一般");
        click(latestDialog().findViewById(R.id.tv_sure));
        click(page2.findViewById(R.id.rb_bumanyi));
        type(page2, R.id.edit_remarks, "后厨通风需加强");
        pickPhoto(page2, R.id.recycler_user);
        pickPhoto(page2, R.id.recycler);
        submitAndWaitUntilClosed(page2);

        Map<String, Object> a = newest("anjian");
        assertEquals("4", a.get("memberId"));
        assertEquals("1", a.get("userCategory"));
        assertEquals("1", a.get("gasNature"));
        assertEquals("亿科", a.get("tygChangjia"));
        assertEquals("0,2", a.get("alarmSystem"));
        assertEquals("1", a.get("ventilation"));
        assertEquals("2", a.get("pingjia"));
        assertEquals("后厨通风需加强", a.get("remarks"));
        assertEquals("7", ((Map<?, ?>) ((List<?>) a.get("itemLogList")).get(0)).get("ajItemId"));
        Map<?, ?> meter = (Map<?, ?>) ((List<?>) a.get("deviceLogList")).get(0);
        assertEquals("燃气表", meter.get("name"));
        assertEquals("3", meter.get("total"));
        assertTrue(form.isFinishing());

        // The history opens the same commercial form read-only, with the stored values and radio
        // choice restored.
        click(row(list, "用户姓名：老张餐馆").findViewById(R.id.bt_history));
        HistoryCheckListActivity history = next(list, HistoryCheckListActivity.class);
        await(() -> findText(screen(history), "正常安检") != null);
        click(findText(screen(history), "正常安检"));
        WorkCampCheckActivity detail = next(history, WorkCampCheckActivity.class);
        await(() -> "亿科".equals(text(detail, R.id.et_tiaoya)));
        assertTrue(((android.widget.RadioButton) detail.findViewById(R.id.rb_zaoju)).isChecked());
        assertFalse(detail.findViewById(R.id.et_tiaoya).isEnabled());
    }

    @Test
    public void recheckShowsLastHazardsAndSubmitsPhotos() {
        ResidentListActivity list = residents("和平里小区");
        click(row(list, "用户姓名：何小燕").findViewById(R.id.bt_start));
        // A customer with earlier hazards gets RecheckProblemListActivity directly from bt_start,
        // with no dialog.
        RecheckProblemListActivity recheck = next(list, RecheckProblemListActivity.class);
        await(() -> findText(screen(recheck), "燃气管道锈蚀") != null);
        click(recheck.findViewById(R.id.cb_xianzhi));
        submitRefused(recheck, "请选择照片");
        pickPhoto(recheck, R.id.recycler);
        submitAndWaitUntilClosed(recheck);
        // The recheck updates the earlier check, ajId "1", instead of adding a row: cb_xianzhi
        // becomes isXianzhi "1" and the photo becomes recheckUrl.
        Map<String, Object> a = backend.store.find("anjian", "ajId", "1");
        assertEquals("1", a.get("isXianzhi"));
        assertTrue(String.valueOf(a.get("recheckUrl")).startsWith("http://"));
    }

    @Test
    public void historyRowOpensTheReadOnlyCheckWithItsHazards() {
        ResidentListActivity list = residents("和平里小区");
        click(row(list, "用户姓名：何小燕").findViewById(R.id.bt_history));
        HistoryCheckListActivity history = next(list, HistoryCheckListActivity.class);
        await(() -> findText(screen(history), "正常安检") != null);
        // tv_yinhuan reads 是 for a check that found hazards.
        assertEquals("是", text(history, R.id.tv_yinhuan));
        click(findText(screen(history), "正常安检"));
        NormalCheckActivity detail = next(history, NormalCheckActivity.class);
        await(() -> "何小燕".equals(text(detail, R.id.tv_user_name)));
        assertEquals("详情", text(detail, R.id.title_tv));
        assertFalse(detail.findViewById(R.id.et_changjia).isEnabled());
        // A stored check with hazards keeps its 下一页 button, so the read-only view can page through
        // its problem pages.
        assertEquals("下一页", text(detail, R.id.tv_submit));
        click(detail.findViewById(R.id.tv_submit));
        AnJianProblemListActivity page1 = next(detail, AnJianProblemListActivity.class);
        View item = row(page1, "燃气管道锈蚀");
        assertTrue(((android.widget.CheckBox) item.findViewById(R.id.checkbox)).isChecked());
        // Problem items of a stored check stay checked but are disabled.
        assertFalse(item.findViewById(R.id.checkbox).isEnabled());
        click(page1.findViewById(R.id.tv_submit));
        AnJianProblemListNextActivity page2 = next(page1, AnJianProblemListNextActivity.class);
        assertTrue(((android.widget.RadioButton) page2.findViewById(R.id.rb_manyi)).isChecked());
        // The last page restores the rating and hides submit, so nothing can be saved from
        // history.
        assertEquals(View.GONE, page2.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void statisticsShowTheYearsChecksByMonth() {
        MainTabActivity main = logIn("anjiyuan");
        SecurityCheckActivity areas = openMenu(main, "安检", SecurityCheckActivity.class);
        click(areas.findViewById(R.id.tv_right));
        AnJianRecordActivity record = next(areas, AnJianRecordActivity.class);
        // The expected count is built from the backend's own rows: normal checks (type "1")
        // created in the current year, sorted so the earliest day comes first.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, text(record, R.id.tv_year));
        List<String> days = new java.util.ArrayList<>();
        for (Map<String, Object> a : backend.store.table("anjian")) {
            String t = String.valueOf(a.get("createTime"));
            if ("1".equals(a.get("type")) && t.startsWith(year)) days.add(t.substring(0, 10));
        }
        java.util.Collections.sort(days);
        await(() -> String.valueOf(days.size()).equals(text(record, R.id.tv_count)));
        click(record.findViewById(R.id.tv_year));
        // Picking the year that is already shown keeps it in tv_year.
        tapInDialog(year);
        assertEquals(year, text(record, R.id.tv_year));
        // With no checks this year there is no month to open, so the month check is skipped.
        if (!days.isEmpty()) {
            // the first month is opened: its days with their counts
            String first = days.get(0);
            // For a day written yyyy-03-14, substring(5, 7) is "03", which parses to 3, so the
            // header to wait for is 3月.
            await(() -> findText(screen(record), Integer.parseInt(first.substring(5, 7)) + "月") != null);
            View day = findText(screen(record), first);
            // n counts the checks on that first day, which the row shows as 安检次数：n次.
            long n = days.stream().filter(first::equals).count();
            assertEquals("安检次数：" + n + "次", text((View) day.getParent(), R.id.tv_count));
        }
    }
}
