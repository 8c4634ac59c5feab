package com.mibetix.huairen.fragment;

import static com.mibetix.huairen.AppFlow.afterNextFrame;
import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.findText;
import static com.mibetix.huairen.AppFlow.next;
import static com.mibetix.huairen.AppFlow.text;
import static com.mibetix.huairen.activity.MainActivityJobsTest.openMain;
import static com.mibetix.huairen.activity.MainActivityJobsTest.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.ContactsInfoActivity;
import com.mibetix.huairen.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * AddressBookFragment, page 通讯录 of MainActivity: the phone's contacts by letter with a letter bar; a contact's
 * numbers in ContactsInfoActivity, where a tap calls. The phone's part (its contacts, the user granting the
 * permissions asked for) is played here.
 */
public class AddressBookJobsTest extends BackendTestBase {

    /** The phone's contacts store, as the system's contacts provider answers a query for phone numbers. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Rows of {display name, number}, filled by the test after the provider is registered and
         * read on every query.
         */
        final List<String[]> contacts = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] contact : contacts) {
                cursor.addRow(contact);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The user allows the permission the screen asked for last. */
    static void allowRequested(Activity screen) {
        // Fails the test if the screen asked for no permission, since the flow under test waits on
        // that answer.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertNotNull("no permission asked for", request);
        shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        // A zeroed int array means every result is PERMISSION_GRANTED, whose value is 0.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // Runs work the screen posted on the main looper while handling the grant, such as loading
        // contacts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contactsByLetterTheLetterBarAndACall() {
        // Registering under ContactsContract.AUTHORITY makes the app's contacts query reach this
        // provider.
        PhoneContacts phone = Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        phone.contacts.add(new String[]{"张三", "13800000003"});
        phone.contacts.add(new String[]{"110", "110"});
        for (int i = 1; i <= 20; i++) {
            phone.contacts.add(new String[]{"安" + i, "1390000" + (1000 + i)});
        }
        phone.contacts.add(new String[]{"王五", "13800000005"});

        MainActivity main = openMain("zhangsan");
        AddressBookFragment book = (AddressBookFragment) openPage(main, 2);
        allowRequested(main);
        RecyclerView list = book.requireView().findViewById(R.id.recyclerview);
        // 1 + 1 + 20 + 1 = 23 contacts, all listed, the digit-only name "110" included.
        assertEquals(23, list.getAdapter().getItemCount());
        View page = afterNextFrame(book.requireView());
        assertNotNull(findText(page, "A"));
        // The twenty 安 names fill the visible page under A, so 张三 is not laid out until the list
        // scrolls.
        assertNull(findText(page, "张三"));

        View bar = page.findViewById(R.id.viewSidebar);
        long t = SystemClock.uptimeMillis();
        // Touches at 25.5/27 of the bar's height, the middle of the 26th of 27 equal slices, which
        // the test expects to jump to the Z section.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 25.5f / 27, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, bar.getHeight() * 25.5f / 27, 0));
        page = afterNextFrame(book.requireView());
        assertNotNull(findText(page, "Z"));
        click(findText(page, "张三"));

        ContactsInfoActivity info = next(main, ContactsInfoActivity.class);
        assertEquals("张三", text(info, R.id.name_tv));
        assertEquals("Z", text(info, R.id.letter_tv));
        click(findText(afterNextFrame(info.getWindow().getDecorView()), "13800000003"));
        // Tapping a number asks for the call permission first; the call intent is started only
        // once it is granted.
        allowRequested(info);
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The test expects the data string exactly as the screen builds it, with a space after
        // "tel:".
        assertEquals("tel: 13800000003", call.getData().toString());
    }
}
