package com.mibetix.huairen.activity.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.openTab;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.manager.GreenDaoManager;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 险情监护 from the Me tab: the custody project list, a new project, its detail, marking it finished. */
public class CustodyProjectJobsTest extends BackendTestBase {

    static ActivityController<CustodyProjectListActivity> openProjects(MainTabActivity main) {
        openTab(main, 3);
        click(main.findViewById(R.id.tv_jianhu));
        return Robolectric.buildActivity(CustodyProjectListActivity.class, started(main, CustodyProjectListActivity.class)).setup();
    }

    static View screen(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void addViewAndFinishAProject() {
        MainTabActivity main = logIn("zhangsan");
        await(() -> !new GreenDaoManager(main).queryType("construction_type").isEmpty());
        ActivityController<CustodyProjectListActivity> controller = openProjects(main);
        CustodyProjectListActivity list = controller.get();
        await(() -> findText(screen(list), "建设大街道路改造监护") != null);

        click(list.findViewById(R.id.tv_right));
        AddCustodyProjectActivity add = Robolectric.buildActivity(AddCustodyProjectActivity.class,
                started(list, AddCustodyProjectActivity.class)).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("人民路燃气管线监护");
        click(add.findViewById(R.id.tv_type));
        Dialog types = ShadowDialog.getLatestDialog();
        await(() -> findText(types.getWindow().getDecorView(), "顶管施工") != null);
        click(findText(types.getWindow().getDecorView(), "顶管施工"));
        assertEquals("顶管施工", ((TextView) add.findViewById(R.id.tv_type)).getText().toString());
        pickPhoto(add, R.id.recycler);
        click(add.findViewById(R.id.tv_submit));
        await(add::isFinishing);

        Map<String, Object> stored = backend.store.table("custodyProject").get(2);
        assertEquals("人民路燃气管线监护", stored.get("projectName"));
        assertEquals("1", stored.get("constructionType"));
        assertTrue(String.valueOf(stored.get("custodyProjectFile")).startsWith("http://"));

        controller.pause().resume();
        await(() -> findText(screen(list), "人民路燃气管线监护") != null);
        click(findText(screen(list), "人民路燃气管线监护"));
        AddCustodyProjectActivity detail = Robolectric.buildActivity(AddCustodyProjectActivity.class,
                started(list, AddCustodyProjectActivity.class)).setup().get();
        await(() -> "人民路燃气管线监护".equals(((TextView) detail.findViewById(R.id.et_name)).getText().toString()));
        assertEquals("详情", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertFalse(detail.findViewById(R.id.et_name).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());

        View row = (View) findText(screen(list), "人民路燃气管线监护").getParent();
        click(row.findViewById(R.id.tv_status));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "确认该项目已完成？"));
        click(findText(confirm.getWindow().getDecorView(), "是"));
        await(() -> "已完成".contentEquals(((TextView) ((View) findText(screen(list), "人民路燃气管线监护").getParent())
                .findViewById(R.id.tv_status)).getText()));
        assertEquals("1", stored.get("status"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newProjectFormRefusesEachMissingFieldInOrder() {
        MainTabActivity main = logIn("zhangsan");
        await(() -> !new GreenDaoManager(main).queryType("construction_type").isEmpty());
        CustodyProjectListActivity list = openProjects(main).get();
        click(list.findViewById(R.id.tv_right));
        AddCustodyProjectActivity add = Robolectric.buildActivity(AddCustodyProjectActivity.class,
                started(list, AddCustodyProjectActivity.class)).setup().get();
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_name)).setText("人民路燃气管线监护");
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_type));
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> findText(types, "开挖施工") != null);
        click(findText(types, "开挖施工"));
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.store.table("custodyProject").size());
    }
}
