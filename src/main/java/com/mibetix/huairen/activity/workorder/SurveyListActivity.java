/*
 * Shows two SurveyFragment pages in a ViewPager linked to a TabLayout: the pending page is created
 * with 1 and the completed page with 2. initData builds the titles, fragments and adapter, links
 * the tabs to the pager, then gives each tab a custom view. A selection listener restyles those
 * custom views, and it depends on them having been set first.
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
import com.mibetix.huairen.fragment.workorder.SurveyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 新装勘察
 */
public class SurveyListActivity extends BaseActivity<ActivityChangeBinding, EmptyViewModel> {
    private PagerAdapter mPagerAdapter;
    /**
     * Indexed by tab position; getTabView reads the title for its position from here.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Created once in initData and returned by the adapter for position 0 with argument 1.
     */
    private SurveyFragment pendingFragment;//待处理
    /**
     * Created once in initData and returned by the adapter for position 1 with argument 2.
     */
    private SurveyFragment completedFragment;//已完成

    public static Intent createIntent(Context context) {
        return new Intent(context, SurveyListActivity.class);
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
        VB.commonTitleBar.titleTv.setText("新装勘察");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        //去除指示条
        VB.tabLayout.setSelectedTabIndicatorHeight(0);
        // Added before the tabs are built, because getTabView reads these by index.
        titles.add("待处理");
        titles.add("已完成");

        Bundle b;

        b = new Bundle();
        pendingFragment = SurveyFragment.createInstance(1);
        completedFragment = SurveyFragment.createInstance(2);

        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));
        // Linking the pager creates one tab per adapter page, so getTabAt(0) and getTabAt(1) exist
        // afterwards.
        VB.tabLayout.setupWithViewPager(VB.viewPager);
        //设置自定义tab
        VB.tabLayout.getTabAt(0).setCustomView(getTabView(0));
        // Tab 0 gets the selected style because the pager opens on page 0.
        VB.tabLayout.getTabAt(1).setCustomView(getTabView(1));

        // changeTabStatus needs the custom views, so this listener is attached only after both are
        // set.
        VB.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //点击的 选中
                changeTabStatus(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //没点击的 不选中
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates the tab view with its title. Position 0 gets the white-on-highlight style and every
     * other position the grey style. Clicking the view switches the pager to that page.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        txt_title.setText(titles.get(position));
        if (position == 0) {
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

    private void changeTabStatus(TabLayout.Tab tab, boolean isCheck) {
        // Assumes the tab has a custom view from getTabView; a tab without one would give null
        // here.
        TextView txt_title = tab.getCustomView().findViewById(R.id.txt_title);
        if (isCheck) {
            txt_title.setTextColor(Color.parseColor("#ffffff"));
            txt_title.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple, null));
        } else {
            txt_title.setTextColor(Color.parseColor("#333333"));
            txt_title.setBackground(getResources().getDrawable(R.drawable.edit_select_bg, null));
        }
    }

    public void createObserver() {
    }

    // 适配器
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same two instances each time; positions beyond 1 return null, but
            // getCount limits positions to 0 and 1.
            if (position == 0) {
                return pendingFragment;
            } else if (position == 1) {
                return completedFragment;
            }

            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
