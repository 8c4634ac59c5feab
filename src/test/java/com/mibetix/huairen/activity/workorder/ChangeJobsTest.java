/*
 * Opens 拆改迁 from the workbench tile, uploads a handling result for one pending item, then views
 * that result under 已完成. The upload form refuses a submit for the first missing item in a fixed
 * order: the before photos, then the after photos, then the description. The backend's cgq row
 * records the status, the description and both photo paths.
 */
package com.mibetix.huairen.activity.workorder;

import com.mibetix.huairen.BackendTestBase;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openTile;
import static com.mibetix.huairen.AppFlow.pickPhoto;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.submitRefused;
import static com.mibetix.huairen.AppFlow.tapInTab;
import static com.mibetix.huairen.AppFlow.tapWhenShown;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;

import java.util.Map;

import org.junit.Test;

/** 拆改迁 (workbench tile): the lists, uploading a handling result (its checks in order), viewing it. */
public class ChangeJobsTest extends BackendTestBase {

    @Test
    public void handlingResultIsUploadedAfterItsChecksAndCanBeViewed() {
        ChangeActivity changes = openTile(logIn("zhangsan"), R.id.iv_content2, ChangeActivity.class);
        await(() -> findText(screen(changes), "刘建国") != null);
        assertNotNull(findText(screen(changes), "拆管"));
        tapInTab(changes, "刘建国");
        ChangeDetailActivity upload = next(changes, ChangeDetailActivity.class);
        assertEquals("上传处理结果", text(upload, R.id.title_tv));
        // Each submitRefused expects the toast for the next missing field, so filling the fields
        // in order walks through every check before the real submit.
        submitRefused(upload, "请上传施工前照片");
        pickPhoto(upload, R.id.recycler_qian);
        submitRefused(upload, "请上传施工后照片");
        pickPhoto(upload, R.id.recycler);
        submitRefused(upload, "请填写描述");
        type(upload, R.id.edit_remarks, "管线已迁至墙外");
        click(upload.findViewById(R.id.tv_submit));
        // The row map is watched until its status becomes "1", the sign that the upload reached
        // the backend. Photo fields holding /upload/ paths show that both pictures were sent.
        Map<String, Object> cgq = backend.store.find("cgq", "cgqId", "1");
        await(() -> "1".equals(cgq.get("status")));
        assertEquals("管线已迁至墙外", cgq.get("miaoshu"));
        assertTrue(((String) cgq.get("beforeConstructionPhoto")).contains("/upload/"));
        assertTrue(((String) cgq.get("afterConstructionPhoto")).contains("/upload/"));
        await(upload::isFinishing);

        // Under 已完成 the same screen opens read-only: it is titled 详情, has no submit button, keeps
        // the description disabled, and shows one picture in each list.
        tapWhenShown(changes, "已完成");
        tapInTab(changes, "刘建国");
        ChangeDetailActivity view = next(changes, ChangeDetailActivity.class);
        await(() -> text(view, R.id.edit_remarks).equals("管线已迁至墙外"));
        assertEquals("详情", text(view, R.id.title_tv));
        assertEquals(View.GONE, view.findViewById(R.id.tv_submit).getVisibility());
        assertFalse(view.findViewById(R.id.edit_remarks).isEnabled());
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.recycler_qian)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
