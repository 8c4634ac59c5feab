/*
 * Shows repair work orders in two tabs, pending and completed. Each tab is a RepairFragment
 * created with index 0 or 1 and served by the inner PagerAdapter. Tab labels come from titles and
 * are drawn by custom tab views; the stock indicator is hidden, so the tab listener swaps their
 * colours and backgrounds. The title bar's add action opens RepairlAddActivity and appears only
 * when the "list" extra holds an entry whose url is rqweixiu:add. initData must fill titles before
 * initFragment builds the tabs that read them.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mibetix.huairen.R;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.base.EmptyViewModel;
import com.mibetix.huairen.databinding.ActivityRepairBinding;
import com.mibetix.huairen.fragment.workorder.RepairFragment;
import com.mibetix.huairen.model.UserPermissionListBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class RepairActivity  extends BaseActivity<ActivityRepairBinding, EmptyViewModel> {
    public static Intent createIntent(Context context) {
        return new Intent(context, RepairActivity.class);
    }
    private ArrayList<String> titles = new ArrayList<>();
    private RepairFragment pendingFragment, completedFragment;
    private PagerAdapter mPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("燃气维修");
        VB.commonTitleBar.tvRight.setText("新增");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> finish());
        VB.commonTitleBar.tvRight.setVisibility(View.GONE);
        VB.commonTitleBar.tvRight.setOnClickListener(view -> {
            toActivity(RepairlAddActivity.createIntent(context));
        });
        // The extra is cast unchecked to the permission list. Without the extra, the add action
        // stays hidden.
        if(intent.getSerializableExtra("list")!=null) {
            List<UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO> list = (List<UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO>) intent.getSerializableExtra("list");
            if (!StringUtil.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    // Any matching entry shows the add action. The loop keeps going after a match,
                    // and later matches change nothing.
                    if (!TextUtils.isEmpty(list.get(i).url) &&
                            list.get(i).url.equals("rqweixiu:add")) {
                        VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        // A zero-height indicator hides the default underline, so the selected tab is shown only
        // by the custom views' styling.
        VB.tabLayout.setSelectedTabIndicatorHeight(0);
        titles.add("待处理");
        titles.add("已完成");
        initFragment();
    }
    private void initFragment() {
        Bundle bundle;
        bundle = new Bundle();
        // Both fragments are built once, and the adapter returns these same instances for
        // positions 0 and 1.
        pendingFragment = RepairFragment.createInstance(0);
        completedFragment = RepairFragment.createInstance(1);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));
        // setupWithViewPager creates the tabs from the adapter, so getTabAt(0) and getTabAt(1)
        // return tabs only after this call. The adapter supplies no page titles, so the custom
        // views provide the text.
        VB.tabLayout.setupWithViewPager(VB.viewPager);
        VB.tabLayout.getTabAt(0).setCustomView(getTabView(0));
        VB.tabLayout.getTabAt(1).setCustomView(getTabView(1));
        // The listener is added after the custom views are set because changeTabStatus reads each
        // tab's custom view.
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

    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.txt_title);
        textView.setText(titles.get(position));
        // Position 0 starts with the selected style because the pager opens on the first page.
        // Later style changes come from changeTabStatus.
        if (position == 0) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple,null));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackground(getResources().getDrawable(R.drawable.edit_select_bg,null));
        }
        // Tapping the custom view switches the pager page, which in turn fires the tab selection
        // listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VB.viewPager.setCurrentItem(position);

            }
        });

        return view;
    }

    private void changeTabStatus(TabLayout.Tab tab, boolean isSelect) {
        // Depends on every tab having a custom view with a txt_title child; a tab without one
        // would throw here.
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_title);

        if (isSelect) {
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple,null));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackground(getResources().getDrawable(R.drawable.edit_select_bg,null));
        }
    }
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int postion) {
            // Positions above 1 yield null, but getCount limits the pager to positions 0 and 1.
            if (postion == 0) {
                return pendingFragment;
            } else if (postion == 1) {
                return completedFragment;
            }

            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    @Override
    public void initEvent() {
    }

    public void createObserver() {

    }


}
