/*
 * Loads the device's phone contacts, tags each with an upper-case initial taken from its pinyin,
 * sorts them with PinyinComparator and shows them in a RecyclerView beside a letter side bar.
 * onCreateView runs initView and then initData, which reads the contacts at once when
 * READ_CONTACTS is already granted and otherwise asks for it; the permission callback starts the
 * same read after a grant. readContacts puts the sorted list in mContact and hands it to a
 * ContactAdapter, and the side bar scans that same list, so a side-bar index is an adapter
 * position. Tapping a row opens ContactsInfoActivity with the tapped contact.
 */
package com.mibetix.huairen.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.activity.ContactsInfoActivity;
import com.mibetix.huairen.adapter.ContactAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.FragmentAddressBookBinding;
import com.mibetix.huairen.model.Contact;
import com.mibetix.huairen.util.CharacterParser;
import com.mibetix.huairen.util.PinyinComparator;
import com.mibetix.huairen.view.SideBarView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class AddressBookFragment extends BaseFragment<FragmentAddressBookBinding, EmptyViewModel> {

    /**
     * Sorted contacts shown by the adapter; the side-bar listener searches this list by index, so
     * it must stay in the order the adapter displays.
     */
    private ArrayList<Contact> mContact = new ArrayList<Contact>();

    //汉字转拼音的类
    private CharacterParser mParser = CharacterParser.getInstance();
    //根据拼音进行排序的类
    private PinyinComparator mComparator = new PinyinComparator();
    private ContactAdapter viewAdapter;
    private RecyclerView.LayoutManager layoutManager;

    public static AddressBookFragment createInstance() {
        AddressBookFragment addressBookFragment = new AddressBookFragment();
        return addressBookFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();

        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void initView() {
        VB.title.titleTv.setText("通讯录");
    }

    @Override
    public void initData() {
        // When the permission is missing nothing is read here, and the list stays empty until
        // onRequestPermissionsResult sees a grant.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
            // Requesting through the fragment sends the answer to this fragment's
            // onRequestPermissionsResult, and request code 1 is the case that method handles.
            requestPermissions(permissions, 1);
        } else {
            readContacts();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // grantResults can be empty when the request is cancelled, so the length is
                // checked first; a denial leaves the list empty and shows no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    readContacts();
                }
                break;
        }
    }

    /**
     * Runs on the main thread, called from initData or the permission callback, and does the
     * provider query, sorting and view wiring in one pass.
     */
    private void readContacts() {

        //查询联系人数据
        Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        //遍历查询结果，获取系统中所有联系人
        int contactsNumber = cursor.getCount();
        ArrayList<Contact> contact = new ArrayList<>();
        // Phone.CONTENT_URI returns one row per stored phone number, so a person with two numbers
        // becomes two Contact entries with the same name.
        for (int i = 0; cursor.moveToNext(); i++) {
            //获取联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            String contactName = cursor.getString(nameFieldColumnIndex);
            int ContactPhoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            String contactPhone = cursor.getString(ContactPhoneIndex);
            Contact contacts = new Contact();
            contacts.setName(contactName);
            contacts.setNumber(contactPhone);
            contact.add(contacts);
        }
        cursor.close();
        //根据a-z进行排序源数据
        mContact = filledData(contact);
        // filledData returns new Contact copies that carry a letter, and only those are kept.
        // Collections.sort is stable, so the reversed order from filledData shows only among
        // entries the comparator ranks equal.
        Collections.sort(mContact, mComparator);
        VB.recyclerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        VB.recyclerview.setLayoutManager(layoutManager);
        // The adapter and the side-bar listener both read mContact, so the index found by the side
        // bar can be passed straight to scrollToPosition.
        viewAdapter = new ContactAdapter(mContact);
        viewAdapter.setOnItemClickListener(new ContactAdapter.MyItemOnClickListener() {
            @Override
            public void onItemOnClick(View view, Contact contact) throws IOException {
                Intent intent = new Intent(getActivity(), ContactsInfoActivity.class);
                intent.putExtra("contact", contact);
                startActivity(intent);
            }
        });
        VB.recyclerview.setAdapter(viewAdapter);
        VB.viewSidebar.setLetterTouchListener(new SideBarView.LetterTouchListener() {
            @Override
            public void setLetter(String s) {
                // The list is sorted, so the first match is the top of that letter's group, and a
                // letter with no contacts leaves the list where it is. With letters A, A, C, D,
                // touching C scrolls to position 2 and touching B does nothing.
                for (int i = 0; i < mContact.size(); i++) {
                    if (s.equals(mContact.get(i).getLetter())) {
                        // 该字母首次出现的位置
                        VB.recyclerview.scrollToPosition(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Walks the input from last to first and copies name and number into a new Contact with a
     * letter, so the result holds the input in reverse order.
     */
    private ArrayList<Contact> filledData(ArrayList<Contact> data) {
        ArrayList<Contact> results = new ArrayList<Contact>();
        for (int i = data.size() - 1; i >= 0; i--) {
            Contact contact = new Contact();
            contact.setName(data.get(i).getName());
            contact.setNumber(data.get(i).getNumber());
            //取联系人姓名的首个字符，然后转换为大写字母
            String pinyin = mParser.getSelling(data.get(i).getName());
            // Only the first character of the converted name is kept, upper-cased; a spelling of
            // "zhangsan", for example, gives "Z".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // A single A–Z letter becomes the group. Anything else, such as a digit or a
                // symbol, is grouped under "#".
                contact.setLetter(sortString);
            } else {
                contact.setLetter("#");
            }

            results.add(contact);//将该结果添加进集合中
        }
        return results;
    }

    @Override
    public void initEvent() {

    }
}
