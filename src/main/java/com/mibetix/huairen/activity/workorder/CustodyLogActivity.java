/*
 * Shows a custody project's logs in two tabs, "未完成" and "已完成", each a CustodyLogListFragment built
 * with status 0 or 1 and the "custodyProjectId" extra. A ViewPager and TabLayout are linked. Each
 * tab gets a custom view whose text colour and background mark selection, and changeTabStatus
 * restyles them as tabs change. When the "status" extra is "0", a "新增" button opens
 * AddCustodyLogActivity for the same project.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mibetix.huairen.R;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.ActivityRepairBinding;
import com.mibetix.huairen.fragment.workorder.CustodyLogListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CustodyLogActivity extends BaseActivity<ActivityRepairBinding, EmptyViewModel> {

    private PagerAdapter mPagerAdapter;
    private CustodyLogListFragment pendingFragment;//未完成
    private CustodyLogListFragment completedFragment;//已完成

    /**
     * Tab titles in page order; getTabView indexes this by position, so it is filled before the
     * tabs are built.
     */
    private ArrayList<String> titles = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, CustodyLogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();//LiveData观察者模式
    }

    @Override
    public void initView() {
        // Only a "status" of "0" makes the right-hand title button visible and labels it "新增".
        if (!TextUtils.isEmpty(intent.getStringExtra("status")) && intent.getStringExtra("status").equals("0")) {
            VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
            VB.commonTitleBar.tvRight.setText("新增");
        }

        VB.commonTitleBar.titleTv.setText("监护日志");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        // Opens AddCustodyLogActivity with this screen's project id and name, and type 0.
        VB.commonTitleBar.tvRight.setOnClickListener(view -> toActivity(AddCustodyLogActivity.createIntent(context)
                .putExtra("custodyProjectId", intent.getStringExtra("custodyProjectId"))
                .putExtra("projectName", intent.getStringExtra("projectName"))
                .putExtra("type", 0)));
    }

    @Override
    public void initData() {
        // A zero indicator height hides the strip; the custom tab backgrounds show the selection
        // instead.
        VB.tabLayout.setSelectedTabIndicatorHeight(0);

        titles.add("未完成");
        titles.add("已完成");

        Bundle bundle = new Bundle();

        // Both fragments are built up front with the same project id and statuses 0 and 1, and the
        // adapter returns these same instances.
        pendingFragment = CustodyLogListFragment.createInstance(0, intent.getStringExtra("custodyProjectId"));
        completedFragment = CustodyLogListFragment.createInstance(1, intent.getStringExtra("custodyProjectId"));

        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are set only
        // after it. Tabs 0 and 1 exist because getCount returns 2.
        VB.tabLayout.setupWithViewPager(VB.viewPager);
        VB.tabLayout.getTabAt(0).setCustomView(getTabView(0));
        VB.tabLayout.getTabAt(1).setCustomView(getTabView(1));
        // Selection changes restyle the custom views; reselecting a tab does nothing.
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
     * Inflates the tab layout without a parent and styles position 0 as selected, matching the
     * pager's first page; tapping the view moves the pager to that page.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView tv_title = (TextView) view.findViewById(R.id.txt_title);
        tv_title.setText(titles.get(position));
        if (position == 0) {
            tv_title.setTextColor(Color.parseColor("#ffffff"));
            Drawable leftDrawable = getResources().getDrawable(R.drawable.login_btn_bg_apple, null);
            tv_title.setBackground(leftDrawable);
        } else {
            tv_title.setTextColor(Color.parseColor("#333333"));
            Drawable leftDrawable = getResources().getDrawable(R.drawable.edit_select_bg, null);
            tv_title.setBackground(leftDrawable);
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
     * Selected tabs get white text on login_btn_bg_apple, the others #333333 on edit_select_bg,
     * the same pair getTabView uses. The tab must already carry a custom view containing
     * txt_title.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean isSelect) {
        TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.txt_title);
        if (isSelect) {
            tv_title.setTextColor(Color.parseColor("#ffffff"));
            Drawable leftDrawable = getResources().getDrawable(R.drawable.login_btn_bg_apple, null);
            tv_title.setBackground(leftDrawable);
        } else {
            tv_title.setTextColor(Color.parseColor("#333333"));
            Drawable leftDrawable = getResources().getDrawable(R.drawable.edit_select_bg, null);
            tv_title.setBackground(leftDrawable);
        }
    }

    /**
     * Serves the two prebuilt fragments; getItem returns null past position 1, a position that
     * getCount of 2 keeps the pager from requesting.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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

    public void createObserver() {

    }

    @Override
    public void initEvent() {

    }
}
