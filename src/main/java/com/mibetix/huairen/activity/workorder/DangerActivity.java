/*
 * Hazard-report screen with a tab pager. A "待处理隐患" tab is added only when the permission list
 * passed as the "list" extra holds an entry whose url is exactly "yinhuan:wait". isWait is settled
 * in initView before initData reads it. The titles, the tab views, getCount and getItem all depend
 * on it, so they must agree on one layout: with the entry, tab 0 holds DangerConfirmFragment and
 * tab 1 DangerMineFragment; without it, a single tab holds DangerMineFragment. Tabs use custom
 * views restyled on selection instead of an indicator.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.mibetix.huairen.fragment.workorder.DangerConfirmFragment;
import com.mibetix.huairen.fragment.workorder.DangerMineFragment;
import com.mibetix.huairen.model.UserPermissionListBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DangerActivity extends BaseActivity<ActivityDangerAnjiBinding, EmptyViewModel> {
    private DangerConfirmFragment completedFragment;
    private DangerMineFragment dangerMineFragment;
    private PagerAdapter mPagerAdapter;
    //设置标题
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Stays false when the extra is missing, empty or has no matching url, which gives the
     * single-tab layout.
     */
    private boolean isWait = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, DangerActivity.class);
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
        VB.commonTitleBar.titleTv.setText("隐患提报");
        VB.commonTitleBar.tvRight.setText("新增");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
        VB.commonTitleBar.tvRight.setOnClickListener(view -> toActivity(AddDangerAssignedActivity.createIntent(context)));



        if (getIntent().getSerializableExtra("list") != null) {
            // The extra is cast without a check. Entries with an empty url are skipped, and the
            // first match ends the scan.
            List<UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO> list = (List<UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO>) getIntent().getSerializableExtra("list");

           if (!StringUtil.isEmpty(list)){

               for (int i = 0; i < list.size(); i++) {
                   if (!TextUtils.isEmpty(list.get(i).url)){
                       if (list.get(i).url.equals("yinhuan:wait")){
                           isWait =true;
                           break;
                       }
                   }
               }
           }

        }



    }

    @Override
    public void initData() {
        VB.tabLayout.setSelectedTabIndicatorHeight(0);

        // Titles are added in pager order, so titles.get(i) labels the fragment getItem(i)
        // returns.
        if (isWait){
            titles.add("待处理隐患");
        }
        titles.add("我的隐患");
        dangerMineFragment = DangerMineFragment.createInstance();
        completedFragment = DangerConfirmFragment.createInstance();
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));
        // setupWithViewPager builds the tabs from the adapter, so custom views can only be
        // attached after it.
        VB.tabLayout.setupWithViewPager(VB.viewPager);

        VB.tabLayout.getTabAt(0).setCustomView(getTabView(0));
        // Tab 1 exists only when getCount is 2, so getTabAt(1) is guarded by the same flag.
        if (isWait){
            VB.tabLayout.getTabAt(1).setCustomView(getTabView(1));
        }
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
     * Builds the label for a tab from titles, so the title must already be added at that position.
     * Position 0 gets the selected look because the pager starts there. Tapping the view moves the
     * pager to the tab.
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
        // Relies on every tab having been given a custom view in initData; a tab without one would
        // make view null.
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
            // With isWait, positions map 0 to the confirm fragment and 1 to the mine fragment.
            // Without it, 0 maps to the mine fragment. The null return is outside getCount.
            if (position == 0 && isWait) {
                return completedFragment;
            }
            if (position == (isWait ? 1 : 0)) {
                return  dangerMineFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must equal titles.size(), since tab views are built from titles by the same
            // positions.
            if (isWait){
                return 2;
            }
            return 1;
        }

    }

}
