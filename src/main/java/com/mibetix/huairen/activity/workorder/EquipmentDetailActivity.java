/*
 * Shows one device's details as three swipeable tabs: info, parameters and documents. Each tab's
 * fragment is built up front from the "deviceId" intent extra and served by the inner
 * PagerAdapter. The tabs use a custom view whose text color and background are switched on
 * selection. The titles list, the adapter count and the three getTabAt calls all assume exactly
 * three pages in that order.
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
import com.mibetix.huairen.databinding.ActivityEquipmentDetailBinding;
import com.mibetix.huairen.fragment.EquipmentBasicFragment;
import com.mibetix.huairen.fragment.EquipmentDataFragment;
import com.mibetix.huairen.fragment.EquipmentParameterFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 设备详情页面
 */
public class EquipmentDetailActivity extends BaseActivity<ActivityEquipmentDetailBinding, EmptyViewModel> {

    public static Intent createIntent(Context context) {
        return new Intent(context, EquipmentDetailActivity.class);
    }
    /**
     * Read by position in getTabView, so it must be filled before any tab view is built.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private PagerAdapter mPagerAdapter;
    private EquipmentBasicFragment jibenFragment;//基本信息
    private EquipmentParameterFragment canShuFragment;//参数
    private EquipmentDataFragment ziLiaoFragment;//资料

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("设备详情");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        VB.tabLayout.setSelectedTabIndicatorHeight(0);
        titles.add("信息");
        titles.add("参数");
        titles.add("资料");
        Bundle bundle = new Bundle();

        // The same id is passed to all three fragments; a missing extra gives null, which is
        // passed on unchanged.
        String deviceId = getIntent().getStringExtra("deviceId");
        jibenFragment = EquipmentBasicFragment.createInstance(deviceId);
        canShuFragment = EquipmentParameterFragment.createInstance(deviceId);
        ziLiaoFragment = EquipmentDataFragment.createInstance(deviceId);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // set after this call or they would be lost.
        VB.tabLayout.setupWithViewPager(VB.viewPager);
        // getTabAt would return null if the adapter reported fewer than three pages, so these
        // indexes depend on getCount returning 3.
        VB.tabLayout.getTabAt(0).setCustomView(getTabView(0));
        VB.tabLayout.getTabAt(1).setCustomView(getTabView(1));
        VB.tabLayout.getTabAt(2).setCustomView(getTabView(2));
        // Only select and unselect change styling; reselecting the current tab needs no change.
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
     * Builds one tab's view: the title from titles, highlighted styling only for position 0
     * because the pager starts on the first page, and a click that moves the pager to this
     * position.
     */
    public View getTabView(final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_equipment_tab, null);
        TextView itemTitle = view.findViewById(R.id.txt_title);
        itemTitle.setText(titles.get(position));
        if (position == 0) {
            itemTitle.setTextColor(Color.parseColor("#ffffff"));
            itemTitle.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {
            itemTitle.setTextColor(Color.parseColor("#333333"));
            itemTitle.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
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
     * Applies the same two styles as getTabView to an existing tab; relies on the tab having a
     * custom view from getTabView.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean selected) {
        View view = (View) tab.getCustomView();
        TextView itemTitle = (TextView) view.findViewById(R.id.txt_title);
        if (selected) {
            itemTitle.setTextColor(Color.parseColor("#ffffff"));
            itemTitle.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {
            itemTitle.setTextColor(Color.parseColor("#333333"));
            itemTitle.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }
    }

    public void createObserver() {

    }

    /**
     * Returns the fragments created in initData rather than new instances; positions 0, 1 and 2
     * map to info, parameters and documents.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return jibenFragment;
            } else if(position == 1){
                return canShuFragment;
            }else {
                return ziLiaoFragment;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

    }
}
