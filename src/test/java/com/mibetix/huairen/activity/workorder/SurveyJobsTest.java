/*
 * Drives the 新装勘察 survey screens as user zhangsan against the test backend, then reads back what
 * the backend stored. openSurvey goes from login through the menu, a tab and a list row to the
 * detail screen, and material fills one row of the materials list. One test saves a survey to
 * install with two materials and a photo, another saves one not to install with a remark, and a
 * third opens a survey already done. The last two tests check that a done survey shows its stored
 * answers and can't be edited.
 */
package com.mibetix.huairen.activity.workorder;

import com.mibetix.huairen.BackendTestBase;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openMenu;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.tapInTab;
import static com.mibetix.huairen.AppFlow.tapWhenShown;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.mibetix.huairen.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** 新装勘察 (menu): a survey to do saved as install (materials) or not install, and a done survey read-only. */
public class SurveyJobsTest extends BackendTestBase {

    /**
     * Taps the tab first so the list row is looked for only in that tab, then returns the detail
     * screen the row tap started.
     */
    private SurveryDetailActivity openSurvey(String tab, String applicant) {
        SurveyListActivity surveys = openMenu(logIn("zhangsan"), "新装勘察", SurveyListActivity.class);
        tapWhenShown(surveys, tab);
        tapInTab(surveys, applicant);
        return next(surveys, SurveryDetailActivity.class);
    }

    /**
     * Fills row `row` of the ll_ziliao list by its child index, so a row past the first exists
     * only after bt_add has been clicked.
     */
    private static void material(SurveryDetailActivity s, int row, String name, String model, String unit, String amount) {
        View line = ((LinearLayout) s.findViewById(R.id.ll_ziliao)).getChildAt(row);
        type(line, R.id.et_name, name);
        type(line, R.id.et_xinghao, model);
        type(line, R.id.et_danwei, unit);
        type(line, R.id.et_yongliang, amount);
    }

    @Test
    public void installSurveyIsSavedWithItsMaterialsAndPhotos() {
        SurveryDetailActivity survey = openSurvey("待处理", "马丽");
        assertEquals("13900000032", text(survey, R.id.tv_phone));
        click(survey.findViewById(R.id.rb_yes));
        material(survey, 0, "PE管", "DN32", "米", "12");
        // Adds the second material row; without this click material(survey, 1, ...) would find no
        // child at index 1.
        click(survey.findViewById(R.id.bt_add));
        material(survey, 1, "球阀", "DN25", "个", "1");
        // The materials alone are not enough: the screen refuses to submit until a photo is
        // picked.
        submitRefused(survey, "请选择照片");
        pickPhoto(survey, R.id.recycler);
        click(survey.findViewById(R.id.tv_submit));
        // Saving is asynchronous, so the test waits until the 马丽 job (xzId "2") has its status set
        // to "2" before reading the result.
        await(() -> "2".equals(backend.store.find("kancha", "xzId", "2").get("status")));
        Map<String, Object> result = backend.store.find("kanchaResult", "xzId", "2");
        assertEquals("1", result.get("isAnzhuang"));
        assertTrue(((String) result.get("fileUrl")).contains("/upload/"));
        // Rows reach the backend in screen order, so index 0 is the PE管 row and index 1 the 球阀 row
        // with amount "1".
        List<?> materials = (List<?>) result.get("cailiaoList");
        assertEquals(2, materials.size());
        assertEquals("PE管", ((Map<?, ?>) materials.get(0)).get("clName"));
        assertEquals("1", ((Map<?, ?>) materials.get(1)).get("yongliang"));
        // After a successful save the screen closes itself.
        await(survey::isFinishing);
    }

    @Test
    public void notInstallSurveyIsSavedWithItsRemarkOnly() {
        SurveryDetailActivity survey = openSurvey("待处理", "阳光花园物业");
        assertEquals("5号楼", text(survey, R.id.tv_louhao));
        click(survey.findViewById(R.id.rb_no));
        type(survey, R.id.edit_remarks, "管网未到达");
        pickPhoto(survey, R.id.recycler);
        click(survey.findViewById(R.id.tv_submit));
        // Only the result row's existence is awaited here, unlike the install case, which waits on
        // the job's status.
        await(() -> backend.store.find("kanchaResult", "xzId", "1") != null);
        Map<String, Object> result = backend.store.find("kanchaResult", "xzId", "1");
        assertEquals("0", result.get("isAnzhuang"));
        assertEquals("管网未到达", result.get("remark"));
        // Materials typed nowhere still arrive as an empty list, not as a missing key.
        assertEquals(0, ((List<?>) result.get("cailiaoList")).size());

        // The same applicant is reopened from the 已完成 tab to show that the saved answers come
        // back.
        SurveryDetailActivity done = openSurvey("已完成", "阳光花园物业");
        // The done screen loads its details after it opens, so the remark is awaited rather than
        // read at once.
        await(() -> "管网未到达".equals(text(done, R.id.edit_remarks)));
        assertTrue(((RadioButton) done.findViewById(R.id.rb_no)).isChecked());
        assertFalse(((RadioButton) done.findViewById(R.id.rb_yes)).isChecked());
    }

    @Test
    public void doneSurveyOpensReadOnlyWithItsMaterials() {
        SurveryDetailActivity survey = openSurvey("已完成", "高峰");
        LinearLayout materials = survey.findViewById(R.id.ll_ziliao);
        // The two material rows for 高峰 are built once the stored survey arrives; both the count
        // and their content come from the backend's record.
        await(() -> materials.getChildCount() == 2);
        assertEquals("PE管", text(materials.getChildAt(0), R.id.et_name));
        assertEquals("15", text(materials.getChildAt(0), R.id.et_yongliang));
        assertTrue(((RadioButton) survey.findViewById(R.id.rb_yes)).isChecked());
        // Read-only shows as the radio buttons being disabled and both the submit and add buttons
        // being hidden.
        assertFalse(survey.findViewById(R.id.rb_no).isEnabled());
        assertEquals(View.GONE, survey.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(View.GONE, survey.findViewById(R.id.bt_add).getVisibility());
    }
}
