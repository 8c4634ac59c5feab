/*
 * Shows a contact directory as an expandable list: groups in rowsBeanList, each with a userList of
 * child contacts. The view model loads it once when the view is created, with an empty search
 * text, and again with the typed text when back_bt is clicked. Each successful response replaces
 * the whole list the adapter reads. Tapping a child opens PhoneInfoActivity with that contact.
 * This screen has no paging state.
 */
package com.mibetix.huairen.fragment.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.PhoneInfoActivity;
import com.mibetix.huairen.adapter.PhoneBookListAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentPhoneBookBinding;
import com.mibetix.huairen.fragment.viewmodel.PhoneBookViewModel;
import com.mibetix.huairen.model.PhoneBookBean;
import com.mibetix.huairen.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class PhoneBookFragment extends BaseFragment<FragmentPhoneBookBinding, PhoneBookViewModel> implements View.OnClickListener {
    private static final String TAG = "PhoneBookFragment";
    public static final String PENDING_TYPE = "CHANGE_TYPE";
    private PhoneBookListAdapter adapter;
    private List<PhoneBookBean.RowsBean> rowsBeanList = new ArrayList<>();

    public static PhoneBookFragment createInstance() {
        PhoneBookFragment fragment = new PhoneBookFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        VM.setContext(context);
        initView();
        initData();
        initEvent();
        createObserver();
        return view;
    }

    @Override
    public void initView() {
        VB.btSettings.setOnClickListener(this);
        VB.backBt.setOnClickListener(this);
        // Sizes the status-bar spacer to the real status bar height; the cast relies on the spacer
        // sitting in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) VB.statusBarView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = BarUtils.getStatusBarHeight();
        }
        StringUtil.setTextView(VB.commonTitleBar.titleTv, "通讯录");
        VB.commonTitleBar.backIv.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Removes the default group arrow indicator.
        VB.expandList.setGroupIndicator(null);
        adapter = new PhoneBookListAdapter(getActivity(), rowsBeanList);
        VB.expandList.setAdapter(adapter);
        VB.expandList.expandGroup(0); //默认展开第一个

        VB.expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning false leaves the click to ExpandableListView, which then expands or
                // collapses the group as usual.
                return false;
            }
        });

        VB.expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(getActivity(), PhoneInfoActivity.class);
                // groupPosition and childPosition index rowsBeanList and its userList, the same
                // data the adapter shows, so they always match the tapped row.
                intent.putExtra("contact", rowsBeanList.get(groupPosition).userList.get(childPosition));
                startActivity(intent);
                // Returning true marks the click as handled.
                return true;
            }
        });

        //为列表设置折叠的监听器
        VB.expandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        //为列表设置展开的监听器
        VB.expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        // The first load passes an empty search text, while the back button passes whatever has
        // been typed.
        VM.getDataList("");
    }

    @Override
    public void initEvent() {

    }

    public void createObserver() {
        VM.httpShowError.observe(context, errString -> {
            // There is no page to step back here, so a failure only shows the offline layout or
            // toasts, and the current list stays on screen.
            if (!NetworkUtils.isNetworkAvalible(context)) {
                VB.llNotNet.setVisibility(View.VISIBLE);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            if (!TextUtils.isEmpty(errString)) {
                showShortToast(errString);
            }
        });

        VM.httpResponse.observe(context, bean -> {
            VB.llNotNet.setVisibility(View.GONE);
            if (bean.code == 0) {
                // The list is cleared before adding, so each response replaces it; a response with
                // no rows leaves the list empty.
                rowsBeanList.clear();
                if (!StringUtil.isEmpty((List<?>) bean.rows)) {
                    rowsBeanList.addAll(bean.rows);
                }
                adapter.notifyDataSetChanged();
            } else {
                // On a non-zero code the old list stays on screen and only the server message is
                // shown.
                showShortToast(bean.msg);
            }
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                //搜索
                VM.getDataList(StringUtil.getTextView(VB.editText));
                break;
            case R.id.bt_settings:
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
        }
    }

}
