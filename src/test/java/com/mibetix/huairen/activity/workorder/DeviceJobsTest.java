/*
 * Drives the device screens against the test backend. The menu device list opens the tabbed
 * EquipmentDetailActivity. DeviceDetailsActivity is started directly with a device id and leads to
 * its repair, care and detection record lists and forms, its web pages and its basic information.
 * Compulsory verification has its own list, add form and detail screen. Some tests edit store
 * tables before they open a screen, so the app loads the changed row. Tests whose submit is
 * refused count the table's rows first, to show that nothing was written.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.listRow;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.nextController;
import static com.mibetix.huairen.AppFlow.openMenu;
import static com.mibetix.huairen.AppFlow.openTile;
import static com.mibetix.huairen.AppFlow.page;
import static com.mibetix.huairen.AppFlow.pickDate;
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

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.web.WebActivity;
import com.mibetix.huairen.activity.workorder.viewmodels.DeviceDetailsViewModel;
import com.mibetix.huairen.fragment.EquipmentBasicFragment;
import com.mibetix.huairen.fragment.EquipmentDataFragment;
import com.mibetix.huairen.fragment.EquipmentParameterFragment;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Devices: the list and a device's detail (with its due check), its records, compulsory verification, and the device pages. */
public class DeviceJobsTest extends BackendTestBase {

    /**
     * Every device test logs in as the same user, so the seeded records for that user, such as
     * 检查人：张三, show up.
     */
    private static DeviceListActivity deviceList() {
        return openMenu(logIn("zhangsan"), "设备列表", DeviceListActivity.class);
    }

    /** In the device list (menu 设备列表), the row with that name opens the device's detail. */
    private static EquipmentDetailActivity openDevice(DeviceListActivity list, String name) {
        // The list loads asynchronously, so the row is awaited before it is clicked.
        await(() -> findText(screen(list), name) != null);
        click(findText(screen(list), name));
        EquipmentDetailActivity detail = next(list, EquipmentDetailActivity.class);
        // The basic tab's fragment view can exist before it holds data, so the wait also requires
        // tv_name to equal the chosen device's name.
        await(() -> page(detail, EquipmentBasicFragment.class) != null
                && name.equals(text(page(detail, EquipmentBasicFragment.class), R.id.tv_name)));
        return detail;
    }

    /**
     * This returns the store's table itself, so a put on a row changes the data that the app loads
     * next.
     */
    private List<Map<String, Object>> table(String name) {
        return backend.store.table(name);
    }

    /**
     * No screen of the app opens DeviceDetailsActivity (the QR scan screen that would is not in the tree): the host
     * starts it, logged in, with the "deviceId" extra it reads.
     */
    private static DeviceDetailsActivity deviceDetails(String deviceId) {
        // The login has to come before the activity is built, because the activity requests the
        // device as soon as it is created.
        logIn("zhangsan");
        Intent intent = DeviceDetailsActivity.createIntent(RuntimeEnvironment.getApplication());
        DeviceDetailsActivity details = Robolectric.buildActivity(DeviceDetailsActivity.class, intent.putExtra("deviceId", deviceId)).setup().get();
        // A ViewModelProvider built on the activity returns the activity's own
        // DeviceDetailsViewModel, so a non-null detailBeanResponse means the device detail has
        // arrived.
        await(() -> new ViewModelProvider(details).get(DeviceDetailsViewModel.class).detailBeanResponse.getValue() != null);
        return details;
    }

    @Test
    public void deviceListOpensTheDetailTabsAndConfirmsTheDueCheckWithContentAndPhoto() {
        // The photo URL is added to the first device row before the device is opened, so the
        // detail loads a device that has a photo.
        table("device").get(0).put("devicePhoto", "http://203.0.113.10:8076/profile/upload/device1.png");
        EquipmentDetailActivity detail = openDevice(deviceList(), "中山路调压柜");
        View basic = page(detail, EquipmentBasicFragment.class);
        assertEquals("调压柜", text(basic, R.id.tv_type));
        assertEquals("TYG-001", text(basic, R.id.tv_no));
        assertEquals("2026-12-20", text(basic, R.id.tv_xiaci));
        // The parameter tab fills in without being clicked, but the data tab needs the 资料 click
        // below before its fragment and text show.
        await(() -> text(page(detail, EquipmentParameterFragment.class), R.id.tv_desc).contains("设计流量：200m³/h"));
        click(findText(screen(detail), "资料"));
        await(() -> page(detail, EquipmentDataFragment.class) != null
                && text(page(detail, EquipmentDataFragment.class), R.id.tv_desc).contains("进口压力：0.4MPa"));
        // The data tab's list is expected to hold a single attachment for this device.
        assertEquals(1, ((RecyclerView) page(detail, EquipmentDataFragment.class).findViewById(R.id.recycler)).getAdapter().getItemCount());

        click(findText(screen(detail), "信息"));
        // The basic page is looked up again after switching back to 信息 rather than reusing the
        // earlier reference.
        basic = page(detail, EquipmentBasicFragment.class);
        // ll_queren, the confirm block, is visible only because this device's check is due.
        assertEquals(View.VISIBLE, basic.findViewById(R.id.ll_queren).getVisibility());
        type(basic, R.id.edit_content, "切断阀动作正常");
        pickPhoto(detail, R.id.recycler_qian);
        click(basic.findViewById(R.id.tv_submit));
        await(detail::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> check = newest("deviceCheck");
        assertEquals("1", check.get("deviceId"));
        assertEquals("切断阀动作正常", check.get("checkContent"));
        // The picked photo is stored as the URL the upload returned, not as a local path.
        assertTrue(String.valueOf(check.get("checkPhoto")).startsWith("http"));
    }

    @Test
    public void confirmingACheckRefusesMissingContentThenPhotosAndADeviceNotDueHasNoCheck() {
        DeviceListActivity list = deviceList();
        EquipmentDetailActivity due = openDevice(list, "中山路调压柜");
        View basic = page(due, EquipmentBasicFragment.class);
        // The row count is taken before the refused submits, so the assertion below can show that
        // none of them wrote a check.
        int checks = table("deviceCheck").size();
        // Content is validated before the photo: with both empty, only the content toast appears.
        click(basic.findViewById(R.id.tv_submit));
        assertEquals("请填写检查内容", ShadowToast.getTextOfLatestToast());
        type(basic, R.id.edit_content, "正常");
        click(basic.findViewById(R.id.tv_submit));
        assertEquals("请上传检查照片", ShadowToast.getTextOfLatestToast());
        assertFalse(due.isFinishing());
        assertEquals(checks, table("deviceCheck").size());

        // The second device is not due, so both its confirm block and its check block stay GONE.
        EquipmentDetailActivity plain = openDevice(list, "和平里调压箱");
        View info = page(plain, EquipmentBasicFragment.class);
        assertEquals("调压箱", text(info, R.id.tv_type));
        assertEquals(View.GONE, info.findViewById(R.id.ll_queren).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_jiancha).getVisibility());
    }

    @Test
    public void deviceRecordsListAndAddOneWithAPhotoAndViewIt() {
        DeviceDetailsActivity details = deviceDetails("1");
        click(details.findViewById(R.id.tv_weiixu));
        DeviceInfoListActivity repairs = next(details, DeviceInfoListActivity.class);
        assertEquals("维修信息", text(repairs, R.id.title_tv));
        await(() -> findText(screen(repairs), "更换皮膜") != null);
        assertNotNull(findText(screen(repairs), "维修人：王五"));
        // The repair list (维修信息) shows only repair records, so the detection record 年度检测 is
        // absent.
        assertNull(findText(screen(repairs), "年度检测"));

        click(details.findViewById(R.id.tv_jiance));
        // The controller is kept so that pause() and resume() can later make the list reload after
        // a record is added.
        ActivityController<DeviceInfoListActivity> c = nextController(details, DeviceInfoListActivity.class);
        DeviceInfoListActivity list = c.get();
        assertEquals("检测信息", text(list, R.id.title_tv));
        await(() -> findText(screen(list), "年度检测") != null);
        // The count label reads 1 before the add and 2 after it, so it counts the detection
        // records.
        assertEquals("累计检测：1次", text(list, R.id.tv_num));
        assertNotNull(findText(screen(list), "检测人：张三"));

        click(list.findViewById(R.id.tv_right));
        AddDeviceInfoActivity add = next(list, AddDeviceInfoActivity.class);
        assertEquals("新增设备检测信息", text(add, R.id.title_tv));
        type(add, R.id.et_name, "季度检测");
        type(add, R.id.edit_remarks, "出口压力正常");
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> record = newest("deviceMaintain");
        assertEquals("1", record.get("deviceId"));
        // A record added from the detection list is stored with type "1".
        assertEquals("1", record.get("type"));
        assertEquals("出口压力正常", record.get("describes"));
        assertTrue(String.valueOf(record.get("maintainPhoto")).startsWith("http"));

        // Pausing and resuming the list makes it fetch again, which is how the new 季度检测 row
        // appears.
        c.pause().resume();
        await(() -> findText(screen(list), "季度检测") != null);
        assertEquals("累计检测：2次", text(list, R.id.tv_num));
        click(findText(screen(list), "季度检测"));
        AddDeviceInfoActivity view = next(list, AddDeviceInfoActivity.class);
        await(() -> "出口压力正常".equals(text(view, R.id.edit_remarks)));
        assertEquals("详情", text(view, R.id.title_tv));
        assertEquals("季度检测", text(view, R.id.et_name));
        // The same form opened from a list row turns into a read-only detail: the title is 详情,
        // et_name is disabled and submit is hidden.
        assertFalse(view.findViewById(R.id.et_name).isEnabled());
        assertEquals("张三", text(view, R.id.tv_name));
        assertEquals(View.GONE, view.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void addingARecordRefusesAMissingTitleThenPhotoThenDescription() {
        DeviceDetailsActivity details = deviceDetails("1");
        click(details.findViewById(R.id.tv_yanghu));
        DeviceInfoListActivity list = next(details, DeviceInfoListActivity.class);
        click(list.findViewById(R.id.tv_right));
        AddDeviceInfoActivity add = next(list, AddDeviceInfoActivity.class);
        assertEquals("新增设备养护信息", text(add, R.id.title_tv));
        int records = table("deviceMaintain").size();
        // The form checks the title, then the photo, then the description, so each refusal shows
        // only the first empty field.
        submitRefused(add, "请填写标题");
        type(add, R.id.et_name, "清洗");
        submitRefused(add, "请上传照片");
        pickPhoto(add, R.id.recycler);
        submitRefused(add, "请填写描述");
        assertFalse(add.isFinishing());
        // None of the three refused submits adds a deviceMaintain row.
        assertEquals(records, table("deviceMaintain").size());
    }

    @Test
    public void compulsoryVerificationListsDevicesDueAddsOneWithDateAndPhotoAndShowsAHistory() {
        ForcedInspectionListActivity list = openTile(logIn("zhangsan"), R.id.iv_qiangzhi_jianding, ForcedInspectionListActivity.class);
        await(() -> findText(screen(list), "东湖阀室安全阀") != null);
        // 东湖阀室安全阀 is seeded as due, so its row shows the bt_submit button.
        assertEquals(View.VISIBLE, listRow(screen(list), "东湖阀室安全阀").findViewById(R.id.bt_submit).getVisibility());
        assertNotNull(findText(screen(list), "下次检查时间：2026-12-28"));

        click(list.findViewById(R.id.tv_right));
        ForcedInspectionAddActivity add = next(list, ForcedInspectionAddActivity.class);
        type(add, R.id.et_name, "西站流量计");
        type(add, R.id.et_no, "LLJ-006");
        click(add.findViewById(R.id.tv_time));
        // The date is picked relative to the current year so that the test does not depend on when
        // it runs.
        pickDate(LocalDate.now().getYear() - 1, 3, 5);
        type(add, R.id.et_year, "2");
        // The next check time is the picked year plus the cycle in et_year. With year Y−1 and a
        // cycle of 2 it is Y+1, shown as "-3-5" without padding.
        assertEquals((LocalDate.now().getYear() + 1) + "-3-5", text(add, R.id.tv_next_time));
        type(add, R.id.et_day, "30");
        type(add, R.id.edit_remarks, "两年一检");
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> device = newest("device");
        assertEquals("LLJ-006", device.get("deviceNo"));
        // The stored checkDate is compared in the zero-padded "-03-05" form against the current
        // year, not in the form that tv_next_time shows.
        assertEquals(LocalDate.now().getYear() + "-03-05", device.get("checkDate"));
        assertTrue(String.valueOf(device.get("fileUrl")).startsWith("http"));

        // The search narrows the list to 西站 rows, so the wait also requires 东湖阀室安全阀 to be gone.
        searchFor(list, "西站");
        await(() -> findText(screen(list), "西站流量计") != null && findText(screen(list), "东湖阀室安全阀") == null);
        assertNotNull(findText(screen(list), "检查周期：2年"));

        // An empty search brings back the full list, including the seeded device that is opened
        // below.
        searchFor(list, "");
        await(() -> findText(screen(list), "东湖阀室安全阀") != null);
        click(findText(screen(list), "东湖阀室安全阀"));
        ForcedInspectionAddActivity detail = next(list, ForcedInspectionAddActivity.class);
        assertEquals("详情", text(detail, R.id.title_tv));
        assertEquals("AQF-004", text(detail, R.id.et_no));
        // Opened from a row, the add form becomes a detail whose fields are disabled.
        assertFalse(detail.findViewById(R.id.et_no).isEnabled());
        // The detail loads its check history asynchronously, which includes the actual check date,
        // the due date, the 未检查 status and the inspector.
        await(() -> findText(screen(detail), "实际检查日期：2025-12-28") != null);
        assertNotNull(findText(screen(detail), "检查日期：2026-12-28"));
        assertNotNull(findText(screen(detail), "未检查"));
        assertNotNull(findText(screen(detail), "检查人：张三"));
        assertEquals("确定检查", text(detail, R.id.tv_submit));
    }

    @Test
    public void confirmingADueVerificationRecordsItAndStartsTheNextPeriod() {
        ForcedInspectionListActivity list = openTile(logIn("zhangsan"), R.id.iv_qiangzhi_jianding, ForcedInspectionListActivity.class);
        await(() -> findText(screen(list), "东湖阀室安全阀") != null);
        // The row's own bt_submit opens the same detail screen, where the submit confirms the
        // check.
        click(listRow(screen(list), "东湖阀室安全阀").findViewById(R.id.bt_submit));
        ForcedInspectionAddActivity detail = next(list, ForcedInspectionAddActivity.class);
        submitAndWaitUntilClosed(detail);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> check = newest("deviceCheck");
        // "4" is the seeded id of 东湖阀室安全阀, and it is stored as both deviceId and inspectId.
        assertEquals("4", check.get("deviceId"));
        assertEquals("4", check.get("inspectId"));

        // Going back makes the list reload, and the confirmed device then shows a next check time
        // of today plus one year and no button.
        click(list.findViewById(R.id.back_bt));
        await(() -> findText(screen(list), "下次检查时间：" + LocalDate.now().plusYears(1)) != null);
        assertEquals(View.GONE, listRow(screen(list), "东湖阀室安全阀").findViewById(R.id.bt_submit).getVisibility());
    }

    @Test
    public void forcedVerificationFormRefusesEachMissingFieldInOrder() {
        ForcedInspectionListActivity list = openTile(logIn("zhangsan"), R.id.iv_qiangzhi_jianding, ForcedInspectionListActivity.class);
        click(list.findViewById(R.id.tv_right));
        ForcedInspectionAddActivity add = next(list, ForcedInspectionAddActivity.class);
        int devices = table("device").size();
        // Each step holds the toast expected on submit, the view id name to fill, and the value. A
        // null id is either the date picker or, in the last step, the photo, which is never
        // supplied.
        String[][] steps = {{"请输入设备名称", "et_name", "新设备"}, {"请填写设备编号", "et_no", "X-1"}, {"请选择检查日期", null, null},
                {"请填写检查周期", "et_year", "1"}, {"请填写预警时间", "et_day", "10"}, {"请选择照片", null, null}};
        for (String[] step : steps) {
            submitRefused(add, step[0]);
            if (step[1] != null) {
                // getIdentifier turns the id name from the table into its R.id value at run time.
                type(add, add.getResources().getIdentifier(step[1], "id", add.getPackageName()), step[2]);
            } else if (step[0].equals("请选择检查日期")) {
                click(add.findViewById(R.id.tv_time));
                pickDate(2026, 6, 1);
            }
        }
        // The last step leaves the photo empty, so the form never closes.
        assertFalse(add.isFinishing());
        assertEquals(devices, table("device").size());
    }

    @Test
    public void deviceDetailsOpensItsWebPagesAndItsBasicInformation() {
        // technicalDataDescribe holds a URL, and the 技术资料 page is expected to load it directly.
        table("device").get(0).put("technicalDataDescribe", "http://203.0.113.10:8076/profile/manual.html");
        DeviceDetailsActivity details = deviceDetails("1");

        click(details.findViewById(R.id.tv_canshu));
        WebActivity parameters = next(details, WebActivity.class);
        assertEquals("技术参数", text(parameters, R.id.title_tv));
        WebView web = parameters.findViewById(R.id.jywebView);
        // The parameters reach the WebView as HTML data through loadDataWithBaseURL, while the
        // documents page below loads a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("设计流量：200m³/h"));

        click(details.findViewById(R.id.tv_ziliao));
        WebActivity documents = next(details, WebActivity.class);
        assertEquals("技术资料", text(documents, R.id.title_tv));
        assertEquals("http://203.0.113.10:8076/profile/manual.html",
                shadowOf((WebView) documents.findViewById(R.id.jywebView)).getLastLoadedUrl());

        click(details.findViewById(R.id.tv_jiben));
        // The basic-information screen lists the fields of the device record, including maker,
        // model, date, unit, person in charge and parameters.
        TechnologyDetailActivity basics = next(details, TechnologyDetailActivity.class);
        assertEquals("基本信息", text(basics, R.id.title_tv));
        assertEquals("TYG-001", text(basics, R.id.tv_num));
        assertEquals("中山路调压柜", text(basics, R.id.tv_name));
        assertEquals("华北燃气设备有限公司", text(basics, R.id.tv_changjia));
        assertEquals("RX-200", text(basics, R.id.tv_xinghao));
        assertEquals("2020-06-01", text(basics, R.id.tv_time));
        assertEquals("管网运行部", text(basics, R.id.tv_danwei));
        assertEquals("张三", text(basics, R.id.tv_fuzeren));
        assertEquals("设计流量200m³/h", text(basics, R.id.tv_canshu));
    }
}
