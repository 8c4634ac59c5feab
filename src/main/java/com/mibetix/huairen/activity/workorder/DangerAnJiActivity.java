/*
 * Hazard-report screen for the 安技部 role with a fixed two-tab pager. Tab 0 "待指派" shows
 * DangerAnJiAssignedFragment created with 0, and tab 1 "待确认" shows DangerConfirmFragment. Each tab
 * has a custom view, built in getTabView and restyled by changeTabStatus as selection moves;
 * tapping one moves the pager. The title-bar 新增 button opens AddDangerAssignedActivity.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mibetix.huairen.R;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.ActivityDangerAnjiBinding;
import com.mibetix.huairen.fragment.workorder.DangerAnJiAssignedFragment;
import com.mibetix.huairen.fragment.workorder.DangerConfirmFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class DangerAnJiActivity extends BaseActivity<ActivityDangerAnjiBinding, EmptyViewModel>
{
    private DangerConfirmFragment completedFragment;
    private DangerAnJiAssignedFragment pendingFragment;
    private PagerAdapter mPagerAdapter;

    //设置标题
    private ArrayList<String> titles = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, DangerAnJiActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("隐患提报（安技部）");
        VB.commonTitleBar.tvRight.setText("新增");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
        VB.commonTitleBar.tvRight.setOnClickListener(view -> toActivity(AddDangerAssignedActivity.createIntent(context)));

    }

    @Override
    public void initData()
    {
        VB.tabLayout.setSelectedTabIndicatorHeight(0);

        // Title order must follow getItem: index 0 is the assignment list, index 1 the
        // confirmation list.
        titles.add("待指派");
        titles.add("待确认");
        Bundle bundle = new Bundle();
        pendingFragment = DangerAnJiAssignedFragment.createInstance(0);

        completedFragment = DangerConfirmFragment.createInstance();
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));
        // Tabs are built from the adapter here, so both custom views are attached afterwards;
        // getCount is 2, so both getTabAt calls find a tab.
        VB.tabLayout.setupWithViewPager(VB.viewPager);

        VB.tabLayout.getTabAt(0).setCustomView(getTabView(0));
        VB.tabLayout.getTabAt(1).setCustomView(getTabView(1));

        VB.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabStatus(tab, true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Label for one tab, taken from titles at the same position. Position 0 starts in the selected
     * look because the pager opens on it. A tap sets the pager page, and the selection listener
     * then restyles both tabs.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText(titles.get(position));
        if (position == 0) {
            //第一个tab默认为选中样式
            txt_title.setTextColor(Color.parseColor("#ffffff"));
            txt_title.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {
            //其他tab为默认样式
            txt_title.setTextColor(Color.parseColor("#333333"));
            txt_title.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VB.viewPager.setCurrentItem(position);
            }
        });
        return view;
    }

    //动态设置tab的状态   选中/未选中
    private void changeTabStatus(TabLayout.Tab tab, boolean isSelect) {
        // Uses the same colour and background pair as getTabView (white on login_btn_bg_apple when
        // selected, #333333 on edit_select_bg otherwise), so later selections look like the
        // initial tab 0.
        View view = tab.getCustomView();
        TextView txt_title = view.findViewById(R.id.txt_title);
        if (isSelect) {//选中变色
            txt_title.setTextColor(Color.parseColor("#ffffff"));
            txt_title.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {//默认状态
            txt_title.setTextColor(Color.parseColor("#333333"));
            txt_title.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }
    }


    @Override
    public void initEvent() {

    }

    public void createObserver() {

    }

    //ViewPagerAdapter
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call returns the same fragment instance made in initData. The null return is
            // never reached because getCount limits positions to 0 and 1.
            if (position == 0) {
                return pendingFragment;
            }
            if (position == 1) {
                return  completedFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Fixed at two, matching the two titles and the two custom tab views.
            return 2;
        }

    }

}
