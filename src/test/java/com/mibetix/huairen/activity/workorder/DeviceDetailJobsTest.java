/*
 * Runs DeviceDetailActivity on its own with a hand-built verification record and checks the fields
 * it shows, its confirm-check submit, and the check row that submit writes to the backend store.
 * open() sets deviceId and inspectId to the same value and lets the caller pick needCheck. The
 * test uses "1" for a record that is due and "0" for one that is not. After the due record is
 * confirmed, the test reads the store to see the new deviceCheck row and the device's needCheck
 * set back to "0", then opens a record that is not due to see that the button is hidden.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.model.ForcedInspectionListBean;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * DeviceDetailActivity (设备信息 / 详情): nothing in the app opens it, so the host starts it, as a logged-in user's
 * app would, with the extras it reads: type 1, the device id and the verification record. A record that is due
 * is confirmed as checked.
 */
public class DeviceDetailJobsTest extends BackendTestBase {

    private static DeviceDetailActivity open(String deviceId, String needCheck) {
        ForcedInspectionListBean.RowsBean record = new ForcedInspectionListBean.RowsBean();
        record.deviceId = deviceId;
        // inspectId gets the same value as deviceId, so a single id lets the test assert both
        // fields of the stored check row.
        record.inspectId = deviceId;
        record.deviceName = "中山路调压柜";
        record.deviceNo = "TYG-001";
        record.checkDate = "12-20";
        record.checkCycle = "1";
        record.warningTime = "30";
        record.nextCheckDate = "2026-12-20";
        record.remark = "";
        record.fileUrl = "";
        // needCheck is what the test varies: "1" shows tv_submit as 确定检查, and "0" leaves it GONE.
        record.needCheck = needCheck;
        Intent intent = DeviceDetailActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("type", 1).putExtra("deviceId", deviceId).putExtra("detailBean", record);
        // setup() takes the activity through create, start and resume, so its views are filled
        // from the extras before any assertion reads them.
        return Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aDueRecordIsConfirmedAsCheckedAndOneNotDueHasNoButton() {
        logIn("zhangsan");
        DeviceDetailActivity detail = open("1", "1");
        assertEquals("详情", text(detail, R.id.title_tv));
        assertEquals("中山路调压柜", text(detail, R.id.et_name));
        assertEquals("TYG-001", text(detail, R.id.et_no));
        assertEquals("2026-12-20", text(detail, R.id.tv_next_time));
        assertEquals("确定检查", text(detail, R.id.tv_submit));

        // The submit is taken as accepted only once the activity finishes; the toast and the store
        // row are checked after that.
        submitAndWaitUntilClosed(detail);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> check = newest("deviceCheck");
        assertEquals("1", check.get("deviceId"));
        assertEquals("1", check.get("inspectId"));
        // Confirming the check also clears the device's due flag in the store, not only the new
        // deviceCheck row.
        assertEquals("0", backend.store.find("device", "deviceId", "1").get("needCheck"));

        DeviceDetailActivity notDue = open("2", "0");
        assertEquals(View.GONE, notDue.findViewById(R.id.tv_submit).getVisibility());
    }
}
