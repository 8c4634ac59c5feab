/*
 * Shows a two-tab screen whose pages are ChangeFragment instances created with index 0 and index 1
 * in a ViewPager tied to a TabLayout. Each tab has a custom view whose text color and background
 * act as the selection marker. Tab 0 is built with the selected style, and a tab listener swaps
 * the styles on later changes. The pager adapter returns the two fragments built in initData.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mibetix.huairen.R;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.ActivityChangeBinding;
import com.mibetix.huairen.fragment.workorder.ChangeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 拆改迁
 */

public class ChangeActivity extends BaseActivity<ActivityChangeBinding, EmptyViewModel> {
    private PagerAdapter mPagerAdapter;
    private ChangeFragment pendingFragment;
    private ChangeFragment completedFragment;
    /**
     * Titles are indexed by tab position and must be filled before getTabView reads them.
     */
    private ArrayList<String> titles = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeActivity.class);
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
        VB.commonTitleBar.titleTv.setText("拆改迁");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // The indicator is hidden because the custom view backgrounds mark the selected tab.
        VB.tabLayout.setSelectedTabIndicatorHeight(0);
        titles.add("待处理");
        titles.add("已完成");
        Bundle bundleOne = new Bundle();
        // Both fragments exist before the adapter is attached, so getItem never returns them as
        // null.
        pendingFragment = ChangeFragment.createInstance(0);
        completedFragment = ChangeFragment.createInstance(1);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are set only
        // after it.
        VB.tabLayout.setupWithViewPager(VB.viewPager);
        // getTabAt(0) and getTabAt(1) are non-null because getCount returns 2.
        VB.tabLayout.getTabAt(0).setCustomView(getTabView(0));
        VB.tabLayout.getTabAt(1).setCustomView(getTabView(1));
        // This listener fires only on changes, which is why getTabView styles tab 0 as selected at
        // creation.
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

    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 and 1 return null; getCount of 2 keeps the pager from asking for
            // them.
            if (position == 0) {
                return pendingFragment;
            } else if (position == 1) {
                return completedFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Kept at 2 to match the two titles and the two tabs given custom views.
            return 2;
        }
    }

    public View getTabView(final int position) {
        // The view is inflated without a parent; the TabLayout attaches it when it is set as a
        // custom view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.txt_title);
        tv.setText(titles.get(position));
        // Position 0 starts with the selected look because the pager opens on page 0.
        if (position == 0) {
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }

        // A tap on the custom view switches the page; the tab listener then restyles both tabs.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VB.viewPager.setCurrentItem(position);
            }
        });

        return view;
    }

    private void changeTabStatus(TabLayout.Tab tab, boolean isSelected) {
        // This relies on every tab having a custom view containing txt_title; both tabs receive
        // one in initData.
        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
        if (isSelected) {
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }
    }

    @Override
    public void initEvent() {
    }

    public void createObserver() {
    }
}
