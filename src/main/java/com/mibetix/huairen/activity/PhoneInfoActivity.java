/*
 * Shows one phone book entry's avatar, name and number, and calls that number when its row is
 * tapped. onCreate runs initView to find the views and attach click listeners, then initData to
 * fill them from the "contact" intent extra. call reads the number that initData stored in
 * selectNumber.
 */
package com.mibetix.huairen.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.model.PhoneBookBean;

import zuo.biao.library.base.BaseActivity;

public class PhoneInfoActivity extends BaseActivity implements View.OnClickListener {


    private TextView tv_number, name_tv;
    private ImageView letter_tv;
    private ImageView back_iv;
    private TextView title_tv;

    private String name, selectNumber;
    private RelativeLayout rl_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_info_layout);
        initView();
        initData();
    }

    /**
     * Starts a direct ACTION_CALL. This screen requests no permission itself, so without
     * CALL_PHONE the SecurityException is only printed and the tap has no visible effect.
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

    @Override
    public void initView() {
        back_iv = findViewById(R.id.back_iv);
        title_tv = findViewById(R.id.title_tv);
        tv_number = findViewById(R.id.tv_number);
        rl_number = findViewById(R.id.rl_number);
        letter_tv = findViewById(R.id.letter_tv);
        name_tv = findViewById(R.id.name_tv);
        back_iv.setVisibility(View.VISIBLE);
        back_iv.setOnClickListener(this);
        rl_number.setOnClickListener(this);
        title_tv.setText(getResources().getString(R.string.contacts));

    }

    @Override
    public void initData() {
        PhoneBookBean.RowsBean.UserListBean phoneInfo = (PhoneBookBean.RowsBean.UserListBean) getIntent().getSerializableExtra("contact");
        // Without the extra, name and selectNumber stay null, the views show empty text, and
        // tapping the number does nothing.
        if (phoneInfo != null) {
            name = phoneInfo.userName;
            selectNumber = phoneInfo.phonenumber;
            // Falls back to the min_head drawable when the avatar fails to load.
            Glide.with(context)
                    .load(phoneInfo.avatar)
                    .error(R.drawable.min_head)
                    .into(letter_tv);
        }
        name_tv.setText(name);
        tv_number.setText(selectNumber);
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
            case R.id.rl_number:
                call();
                break;
        }
    }
}
