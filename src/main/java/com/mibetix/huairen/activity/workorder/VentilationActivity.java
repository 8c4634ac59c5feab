/*
 * Shows a titled screen with two pages, held in a ViewPager and switched by a TabLayout whose tabs
 * use custom views. onCreate runs initView for the title bar, then initData, which fills the tab
 * titles, builds two PendingFragment instances created with arguments 0 and 1, attaches the
 * adapter and styles the tabs. The selected tab gets white text on one drawable and the other tab
 * gets dark text on another. getTabView sets the first look, and changeTabStatus keeps it in step
 * as the selection moves.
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
import com.mibetix.huairen.activity.workorder.viewmodels.VentilationViewModel;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityVentilationBinding;
import com.mibetix.huairen.fragment.workorder.PendingFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class VentilationActivity extends BaseActivity<ActivityVentilationBinding, VentilationViewModel> {
    private PagerAdapter mPagerAdapter;
    /**
     * Tab captions in page order. getTabView reads them by position, so they must be added before
     * the tabs are built.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private PendingFragment pendingFragment, completedFragment;

    public static Intent createIntent(Context context){
        return new Intent(context, VentilationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText(getString(R.string.ventilation_aspirated));
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        VB.tabLayout.setSelectedTabIndicatorHeight(0);
        titles.add("待处理");
        titles.add("已完成");
        Bundle bundle = new Bundle();


        // Both pages reuse the same fragment class, and only the argument given to createInstance
        // tells them apart.
        pendingFragment = PendingFragment.createInstance(0);
        completedFragment = PendingFragment.createInstance(1);

        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));
        // setupWithViewPager builds the tabs from the adapter, so the custom views below can only
        // be set after this call. The adapter gives no page titles, so the captions come from the
        // custom views alone.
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

    @Override
    public void initEvent() {

    }

    /**
     * Inflates one tab view for a position and styles it as selected for position 0, because the
     * pager opens on its first page. Clicking the view moves the pager to that page, and the page
     * change then reaches the tab listener that restyles both tabs.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.txt_title);
        textView.setText(titles.get(position));
        if(position == 0){
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple,null));
        }else{
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VB.viewPager.setCurrentItem(position);
            }
        });

        return view;
    }

    /**
     * Restyles a tab's custom view, so it needs getTabView to have set one first, or getCustomView
     * returns null. The two looks must match those in getTabView.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        TextView textView = (TextView) view.findViewById(R.id.txt_title);
        if (isSelected) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }
    }

    public void createObserver() {

    }

    /**
     * Serves the two prebuilt fragments. getCount fixes the page count at two, matching the two
     * titles and tabs, so getItem only ever sees 0 or 1.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return pendingFragment;
            } else if (i == 1) {
                return completedFragment;
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
