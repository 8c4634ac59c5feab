/*
 * Exercises the contacts tab. openPhoneBook logs in, switches to tab 2 and waits for the first
 * department group to render, which both tests need before touching rows. The first test collapses
 * the open group, expands another and filters the list by part of a name. The second opens a
 * contact's card and checks the dial intent its number starts. tapRow sends group and contact rows
 * alike through the ExpandableListView's item click.
 */
package com.mibetix.huairen.fragment.workorder;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.logIn;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.openTab;
import static com.mibetix.huairen.AppFlow.screen;
import static com.mibetix.huairen.AppFlow.searchFor;
import static com.mibetix.huairen.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.MainTabActivity;
import com.mibetix.huairen.activity.PhoneInfoActivity;

import org.junit.Test;

/** 通讯录 (tab 2): contacts by department, search by name, a contact's card and its call. */
public class PhoneBookJobsTest extends BackendTestBase {

    private static MainTabActivity openPhoneBook() {
        MainTabActivity main = logIn("zhangsan");
        openTab(main, 2);
        await(() -> findText(screen(main), "管网运行部") != null);
        return main;
    }

    /** Taps the list row showing that text. */
    private static void tapRow(MainTabActivity main, String text) {
        ExpandableListView list = main.findViewById(R.id.expand_list);
        // findText returns the view holding the text, which may be nested inside a row, so the
        // loop climbs parents until it reaches a direct child of the list; text that is not on
        // screen gives null and the loop throws.
        View view = findText(screen(main), text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        // getPositionForView gives the flat position among group and child rows, which
        // performItemClick uses to decide whether a group or a contact was tapped.
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        // Idling runs the queued expand, collapse or activity start, so the next findText sees the
        // new state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contactsAreGroupedByDepartmentAndSearchedByName() {
        MainTabActivity main = openPhoneBook();
        assertNotNull(findText(screen(main), "张三"));
        // The first group starts expanded, since 张三 is visible, so tapping its header collapses it
        // and hides its contacts while the other department headers stay.
        tapRow(main, "管网运行部");
        View root = screen(main);
        assertNull(findText(root, "张三"));
        for (String dept : new String[]{"客户服务部", "安全技术部", "工程管理部"}) {
            assertNotNull(dept, findText(root, dept));
        }
        tapRow(main, "安全技术部");
        assertNotNull(findText(screen(main), "钱部长"));

        // The name filter is sent to the backend; the await ends once 管网运行部, which has no match
        // for 李, disappears from the list.
        searchFor(main, "李");
        await(() -> findText(screen(main), "管网运行部") == null);
        root = screen(main);
        assertNotNull(findText(root, "客户服务部"));
        assertNull(findText(root, "安全技术部"));
    }

    @Test
    public void aContactOpensItsCardAndItsNumberStartsACall() {
        MainTabActivity main = openPhoneBook();
        tapRow(main, "王五");
        PhoneInfoActivity card = next(main, PhoneInfoActivity.class);
        assertEquals("王五", text(card, R.id.name_tv));
        assertEquals("13800000005", text(card, R.id.tv_number));
        click(card.findViewById(R.id.tv_number));
        Intent call = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel: 13800000005"), call.getData());
    }
}
