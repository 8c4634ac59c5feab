/*
 * Shows dispatch orders in two or three tabs, each holding a DispatchFragment built with index 0,
 * 1 or 2. initView scans the permission list from the intent and shows the add button only if an
 * entry's url is "diaoduling:add". That button's visibility then decides whether the "我的" tab
 * exists: initData reads it for the titles and tab views, and PagerAdapter.getCount reads it for
 * the page count, so initView must run first. Selection is shown by restyling each tab's custom
 * view, not by the tab indicator.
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
import com.mibetix.huairen.databinding.ActivityDispatchBinding;
import com.mibetix.huairen.fragment.DispatchFragment;
import com.mibetix.huairen.model.UserPermissionListBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * description 调度令列表
 */
public class DispatchActivity extends BaseActivity<ActivityDispatchBinding,EmptyViewModel> {

    /**
     * The positions here match the tab positions and are read by getTabView(position).
     */
    private ArrayList<String> titles = new ArrayList<>();
    private DispatchFragment pendingFragment;
    private DispatchFragment completedFragment;
    /**
     * Created even when only two tabs are shown; it is reached only when getCount returns 3.
     */
    private DispatchFragment mineFragment;
    private PagerAdapter mPagerAdapter;
    public static Intent createIntent(Context context) {
        return new Intent(context, DispatchActivity.class);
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
        VB.commonTitleBar.titleTv.setText("调度令");
        VB.commonTitleBar.tvRight.setText("新增");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(v->finish());
        // Hidden by default; only the permission scan below can show it.
        VB.commonTitleBar.tvRight.setVisibility(View.GONE);
        VB.commonTitleBar.tvRight.setOnClickListener(v->{
            toActivity(DispatchAddActivity.createIntent(context));
        });
        if (intent.getSerializableExtra("list")!=null){
            List<UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO> list = (List<UserPermissionListBean.DataDTO.MenuAPPDTO.MenuAppsDTO>)intent.getSerializableExtra("list");
            // The loop does not stop at the first match, so repeated permission entries are
            // harmless.
            if (!StringUtil.isEmpty(list)){
                for (int i=0;i<list.size();i++){
                    if (!TextUtils.isEmpty(list.get(i).url)){
                        if (list.get(i).url.equals("diaoduling:add")){
                            VB.commonTitleBar.tvRight.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        // The indicator is hidden because the selected tab is shown by the custom view's
        // background instead.
        VB.tabLayout.setSelectedTabIndicatorHeight(0);
        titles.add("待处理");
        titles.add("已处理");
        // The third title is added only when the add button is visible, keeping the titles in step
        // with getCount.
        if (VB.commonTitleBar.tvRight.getVisibility() == View.VISIBLE){
            titles.add("我的");
        }


        pendingFragment = DispatchFragment.createInstance(0);
        completedFragment = DispatchFragment.createInstance(1);
        mineFragment = DispatchFragment.createInstance(2);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        VB.viewPager.setAdapter(mPagerAdapter);
        VB.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(VB.tabLayout));

        // Tabs are built from the adapter here, so the custom views must be attached after this
        // call.
        VB.tabLayout.setupWithViewPager(VB.viewPager);

        VB.tabLayout.getTabAt(0).setCustomView(getTabView(0));
        VB.tabLayout.getTabAt(1).setCustomView(getTabView(1));
        // getTabAt(2) is called only in the three-tab case, where that tab exists.
        if (VB.commonTitleBar.tvRight.getVisibility() == View.VISIBLE){
            VB.tabLayout.getTabAt(2).setCustomView(getTabView(2));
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
     * Tab 0 starts styled as selected (white text on login_btn_bg_apple) because the pager opens
     * on page 0; every other tab starts styled as unselected.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_tab3, null);
        TextView txt_title = (TextView) v.findViewById(R.id.txt_title);
        txt_title.setText(titles.get(position));
        if (position == 0) {
            txt_title.setTextColor(Color.parseColor("#ffffff"));
            txt_title.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_apple,null));
        } else {
            txt_title.setTextColor(Color.parseColor("#333333"));
            txt_title.setBackground(getResources().getDrawable(R.drawable.edit_select_bg,null));
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the custom view switches the page; the tab-selected listener then
                // restyles the tabs.
                VB.viewPager.setCurrentItem(position);

            }
        });
        return v;
    }

    /**
     * Uses the same two styles as getTabView, so toggling a tab matches its starting look; it
     * relies on every tab having a custom view from initData.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean isSelect) {
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.txt_title);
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
        public Fragment getItem(int position) {
            // Any position above 1 returns mineFragment, which is only reachable when three pages
            // are counted.
            if (position == 0){
                return pendingFragment;
            }else if (position == 1){
                return completedFragment;
            }else{
                return mineFragment;
            }
        }

        @Override
        public int getCount() {
            // This count must agree with the size of titles; both are decided by the add button's
            // visibility.
            if (VB.commonTitleBar.tvRight.getVisibility() == View.VISIBLE){
                return 3;
            }else {
                return 2;
            }
        }
    }

    public void createObserver() {

    }


    @Override
    public void initEvent() {

    }
}
