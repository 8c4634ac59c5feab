/*
 * Runs the custody project flow from the Me tab through the UI against the test backend.
 * openProjects, which CustodyLogJobsTest also uses, reaches the list through tab index 3 and its
 * tv_jianhu entry. It returns the controller so a test can pause and resume the list. Each test
 * first waits until the construction_type entries are in the local GreenDao store, and only then
 * touches the new-project form with its 类型 picker. One test adds, views and finishes a project and
 * checks the backend's custodyProject table; the other checks the order in which the form refuses
 * missing fields.
 */
package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.answerDialog;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.submitAndWaitUntilClosed;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.tabEntry;
import static com.mibetix.huairen.AppFlow.tapInDialog;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.manager.GreenDaoManager;

import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 险情监护 from the Me tab: the custody project list, a new project, its detail, marking it finished. */
public class CustodyProjectJobsTest extends BackendTestBase {

    static ActivityController<CustodyProjectListActivity> openProjects(MainTabActivity main) {
        // Index 3 selects the Me tab, and tv_jianhu is the entry inside it that starts the project
        // list.
        return tabEntry(main, 3, R.id.tv_jianhu, CustodyProjectListActivity.class);
    }

    @Test
    public void addViewAndFinishAProject() {
        MainTabActivity main = logIn("zhangsan");
        // The 类型 dialog is tapped later, so the test waits until at least one construction_type
        // entry has been stored locally.
        await(() -> !new GreenDaoManager(main).queryType("construction_type").isEmpty());
        ActivityController<CustodyProjectListActivity> controller = openProjects(main);
        CustodyProjectListActivity list = controller.get();
        await(() -> findText(screen(list), "建设大街道路改造监护") != null);

        click(list.findViewById(R.id.tv_right));
        AddCustodyProjectActivity add = next(list, AddCustodyProjectActivity.class);
        type(add, R.id.et_name, "人民路燃气管线监护");
        click(add.findViewById(R.id.tv_type));
        tapInDialog("顶管施工");
        assertEquals("顶管施工", text(add, R.id.tv_type));
        pickPhoto(add, R.id.recycler);
        submitAndWaitUntilClosed(add);

        // Two rows are seeded (see the count asserted in the second test), so index 2 is the
        // project just added.
        Map<String, Object> stored = backend.store.table("custodyProject").get(2);
        assertEquals("人民路燃气管线监护", stored.get("projectName"));
        // The chosen type is stored as its code, "1" for 顶管施工, not as its label.
        assertEquals("1", stored.get("constructionType"));
        // The photo is uploaded first, and the row keeps the resulting URL.
        assertTrue(String.valueOf(stored.get("custodyProjectFile")).startsWith("http://"));

        // The list is paused and resumed, as a return to the screen would do, before waiting for
        // the new row to show.
        controller.pause().resume();
        await(() -> findText(screen(list), "人民路燃气管线监护") != null);
        click(findText(screen(list), "人民路燃气管线监护"));
        AddCustodyProjectActivity detail = next(list, AddCustodyProjectActivity.class);
        await(() -> "人民路燃气管线监护".equals(text(detail, R.id.et_name)));
        assertEquals("详情", text(detail, R.id.title_tv));
        assertFalse(detail.findViewById(R.id.et_name).isEnabled());
        // The detail view is read-only: the name is disabled and the submit button is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());

        View row = (View) findText(screen(list), "人民路燃气管线监护").getParent();
        // In an unfinished row, the status badge is the control that finishes the project.
        click(row.findViewById(R.id.tv_status));
        answerDialog("确认该项目已完成？", "是");
        // The row is looked up again on each poll, because the list may rebuild its rows after the
        // update.
        await(() -> findText(screen(list), "人民路燃气管线监护") != null
                && "已完成".equals(text((View) findText(screen(list), "人民路燃气管线监护").getParent(), R.id.tv_status)));
        // stored is the backend's own map for the row, so it shows the status the finish request
        // wrote into it.
        assertEquals("1", stored.get("status"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newProjectFormRefusesEachMissingFieldInOrder() {
        MainTabActivity main = logIn("zhangsan");
        await(() -> !new GreenDaoManager(main).queryType("construction_type").isEmpty());
        CustodyProjectListActivity list = openProjects(main).get();
        click(list.findViewById(R.id.tv_right));
        AddCustodyProjectActivity add = next(list, AddCustodyProjectActivity.class);
        // The empty form is refused in a fixed order: name first, then type, then photo, each
        // checked only once the earlier one is filled.
        submitRefused(add, "请输入项目名称");
        type(add, R.id.et_name, "人民路燃气管线监护");
        submitRefused(add, "请选择类型");
        click(add.findViewById(R.id.tv_type));
        tapInDialog("开挖施工");
        submitRefused(add, "请选择照片");
        // No refused attempt reached the backend, so only the two seeded projects remain.
        assertEquals(2, backend.store.table("custodyProject").size());
    }
}
