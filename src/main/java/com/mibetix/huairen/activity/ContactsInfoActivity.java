/*
 * Shows one contact's name, letter and phone numbers in a list, and calls whichever number is
 * tapped. onCreate reads a Contact from the "contact" intent extra, splits its number text on
 * newlines into one row per number, and wires the list adapter's click callback. A tap stores the
 * number in selectNumber first, then either calls at once or asks for CALL_PHONE. The permission
 * result callback reads that same field, so the number must be stored before the request is made.
 */
package com.mibetix.huairen.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.adapter.UserNumberAdapter;
import com.mibetix.huairen.model.Contact;

import java.io.IOException;

import zuo.biao.library.base.BaseActivity;

public class ContactsInfoActivity extends BaseActivity implements View.OnClickListener {


    private RecyclerView userNumberRecyclerView;
    private TextView letter_tv, name_tv;
    private String letter, name, selectNumber;
    private UserNumberAdapter numberAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private String[] numbers;
    private ImageView back_iv;
    private TextView title_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_info_layout);
        Contact contact = (Contact) getIntent().getSerializableExtra("contact");
        if (contact != null) {
            // A contact holding "111\n222" gives two rows. If no contact extra arrives, numbers,
            // letter and name stay null, and the adapter receives null.
            numbers = contact.getNumber().split("\\n");
            letter = contact.getLetter();
            name = contact.getName();
        }

        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        title_tv.setText(getResources().getString(R.string.contacts));
        back_iv.setVisibility(View.VISIBLE);
        back_iv.setOnClickListener(this);
        letter_tv = findViewById(R.id.letter_tv);
        name_tv = findViewById(R.id.name_tv);
        userNumberRecyclerView = findViewById(R.id.userNumberRecyclerView);
        letter_tv.setText(letter);
        name_tv.setText(name);

        userNumberRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        userNumberRecyclerView.setLayoutManager(layoutManager);
        numberAdapter = new UserNumberAdapter(numbers);
        numberAdapter.setOnItemClickListener(new UserNumberAdapter.MyItemOnClickListener() {
            @Override
            public void onItemOnClick(View view, String string) throws IOException {
                // Saved before the permission check because on the request path call() runs later,
                // from onRequestPermissionsResult, which has no other way to know the tapped
                // number.
                selectNumber = string;
                if (ContextCompat.checkSelfPermission(ContactsInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissionArrays = new String[]{Manifest.permission.CALL_PHONE};
                    ActivityCompat.requestPermissions(ContactsInfoActivity.this, permissionArrays, 1);
                } else {
                    call();
                }
            }
        });
        userNumberRecyclerView.setAdapter(numberAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1 is the one used for CALL_PHONE in the click listener above; other
            // codes are ignored.
            case 1:
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call();
                } else {
                    showShortToast("You denied the permission");
                }
                break;
        }
    }

    /**
     * Starts a direct ACTION_CALL for selectNumber. A SecurityException, thrown if the permission
     * is missing, is only printed, so nothing visible happens.
     */
    private void call() {
        try {
            if (selectNumber != null) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel: " + selectNumber);
                intent.setData(data);
                startActivity(intent);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * All setup happens in onCreate, so these hooks stay empty.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
