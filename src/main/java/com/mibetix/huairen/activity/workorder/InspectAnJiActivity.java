/*
 * Hosts two InspectFragment pages, created with arguments 0 and 1 and titled as pending and
 * checked, in a ViewPager linked to a TabLayout whose tabs use a custom layout. initData fills the
 * titles first because getTabView reads them by index, then builds the fragments and adapter and
 * binds the tabs. The custom tab views are attached only after setupWithViewPager has created the
 * tabs. Selection changes switch each tab between a highlighted and a plain style, and tapping a
 * tab view moves the pager.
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
import com.mibetix.huairen.databinding.ActivityInspectBinding;
import com.mibetix.huairen.fragment.InspectFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class InspectAnJiActivity extends BaseActivity<ActivityInspectBinding, EmptyViewModel> {

    private PagerAdapter mPagerAdapter;
    /**
     * Both fragments are created once in initData, and the adapter returns these same objects for
     * positions 0 and 1.
     */
    private InspectFragment pendingFragment;
    private InspectFragment completedFragment;
    /**
     * Tab captions indexed by page position; both must be added before getTabView runs.
     */
    private ArrayList<String> titles = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, InspectAnJiActivity.class);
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
        VB.commonTitleBar.titleTv.setText("定期检查");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

        //去掉下方下划的横线
        VB.tabLayout.setSelectedTabIndicatorHeight(0);

        //准备title
        titles.add("待检查");
        titles.add("已检查");

        Bundle bundle = new Bundle();
        // 创建所有的fragment
        pendingFragment = InspectFragment.createInstance(0);
        completedFragment = InspectFragment.createInstance(1);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);

        //先加载fragment再加载tablayou
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));
        VB.tabLayout.setupWithViewPager(VB.viewPager);

        //创建view对象，并且设置tablayout的Item
        VB.tabLayout.getTabAt(0).setCustomView(getTabView(0));
        VB.tabLayout.getTabAt(1).setCustomView(getTabView(1));

        //给tablayout添加选中事件监听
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

    public View getTabView(final int position) {

        //动态加载item_tab布局
        View v = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView textView = (TextView) v.findViewById(R.id.txt_title);
        textView.setText(titles.get(position));
        // The first style assumes page 0 starts selected; later changes come from changeTabStatus.
        if (position == 0) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }
        //给tablayout中的item设置点击事件监听
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VB.viewPager.setCurrentItem(position);
            }
        });
        return v;
    }

    /**
     * 改变tab状态
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean isSelect) {
        //设置Item的字体颜色
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
        if (isSelect) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }
    }

    public void createObserver() {
    }

    @Override
    public void initEvent() {

    }

    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances; getCount is 2, so only positions 0 and 1 are
            // requested.
            if (position == 0)
                return pendingFragment;
            else if (position == 1)
                return completedFragment;
            else
                return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
