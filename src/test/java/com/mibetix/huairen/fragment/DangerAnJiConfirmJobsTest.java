/*
 * Checks the gas repair-order list fragment when it is hosted alone in a bare AppCompatActivity.
 * The test logs in and builds the fragment with type 0. It waits for the backend reply to render,
 * then checks which orders show and that tapping a row starts RepairDetailActivity with the order
 * id and list type. It then repeats the listing with type 1 in a second activity.
 */
package com.mibetix.huairen.fragment;

import static com.mibetix.huairen.AppFlow.afterNextFrame;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.activity.workorder.RepairDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * DangerAnJiConfirmFragment, a list of gas repair orders by status (createInstance(type)): no screen of the app
 * hosts it, so the test hosts it in a plain activity as a host screen would. A row opens the order's detail.
 */
public class DangerAnJiConfirmJobsTest extends BackendTestBase {

    /**
     * commitNow adds the fragment synchronously, so its view is attached to the decor view before
     * it is returned; the caller must still wait for the list data to arrive.
     */
    private static View host(AppCompatActivity activity, int type) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DangerAnJiConfirmFragment.createInstance(type)).commitNow();
        return activity.getWindow().getDecorView();
    }

    @Test
    public void repairOrdersOfTheTypeAndARowOpensItsDetail() {
        logIn("zhangsan");
        AppCompatActivity open = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View list = host(open, 0);
        await(() -> findText(afterNextFrame(list), "赵立新") != null);
        assertNotNull(findText(list, "王淑芬"));
        assertNull(findText(list, "孙红梅"));
        click(findText(list, "赵立新"));
        Intent detail = started(open, RepairDetailActivity.class);
        assertEquals("2", detail.getStringExtra("rqwxId"));
        // The list type reaches the detail screen as an int extra; a missing extra would give the
        // -1 default and fail here.
        assertEquals(0, detail.getIntExtra("type", -1));

        AppCompatActivity done = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View doneList = host(done, 1);
        await(() -> findText(afterNextFrame(doneList), "孙红梅") != null);
        assertNull(findText(doneList, "王淑芬"));
    }
}
