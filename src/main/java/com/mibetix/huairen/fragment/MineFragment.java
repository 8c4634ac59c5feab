/*
 * Builds the profile tab: it sizes a status-bar spacer, sets the title bar, wires three click
 * targets and asks the view model for the user's details. When the view model's detail LiveData
 * fires, the name, department and avatar are filled in and the avatar address is saved to
 * preferences. The details are requested again on every resume, so the shown profile is refreshed
 * whenever the fragment returns to the foreground. Failures arrive through the view model's error
 * LiveData, which shows a toast and closes the loading dialog.
 */
package com.mibetix.huairen.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.mine.MineActivity;
import com.mibetix.huairen.activity.workorder.CustodyProjectListActivity;
import com.mibetix.huairen.activity.workorder.ProjectProgressListActivity;
import com.mibetix.huairen.activity.workorder.viewmodels.MineFragmentViewModel;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.MineFragmentBinding;
import com.mibetix.huairen.util.SharedPreferUtil;

import zuo.biao.library.util.StringUtil;

public class MineFragment extends BaseFragment<MineFragmentBinding, MineFragmentViewModel>
        implements View.OnClickListener{
    private static final String TAG = "MineFragment";

    public static MineFragment createInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call comes first because the steps below read VB, VM and view, none of which
        // this class assigns.
        super.onCreateView(inflater, container, savedInstanceState);
        initView();
        initData();
        initEvent();
        createObserver();

        return view;
    }

    @Override
    public void initView() {
        // The spacer takes the device status-bar height so the title bar sits below it; the cast
        // needs the spacer's parent to be a LinearLayout, and null LayoutParams leave its height
        // as laid out.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) VB.statusBarView.getLayoutParams();
        if (layoutParams != null)
        {
            layoutParams.height = BarUtils.getStatusBarHeight();
        }

        VB.commonTitleBar.titleTv.setText("我的");
        VB.commonTitleBar.backIv.setVisibility(View.GONE);

    }

    @Override
    public void initData() {

        VB.llMine.setOnClickListener(this);
        VB.tvHuibao.setOnClickListener(this);
        VB.tvJianhu.setOnClickListener(this);

        // First request for the profile; the result reaches the UI only through the observer
        // registered in createObserver.
        VM.getData();
    }

    @Override
    public void initEvent() {

    }

    public void createObserver() {
        // context is passed as the lifecycle owner, so these observers stay registered for that
        // owner's lifecycle rather than the fragment view's.
        VM.detailBeanResponse.observe(context, detailBean -> {
            StringUtil.setTextView(VB.userNameTv, detailBean.userName);
            // The department name goes into the phone text view; dept is read without a null
            // check, so a detail with no department throws here.
            StringUtil.setTextView(VB.userTelTv, detailBean.dept.deptName);
            Glide.with(context).load(detailBean.avatar).error(R.drawable.min_head).into(VB.userIconIv);
            // Stores the avatar address under the key "user_photo" each time the details arrive,
            // replacing any earlier value.
            SharedPreferUtil.setValue(context, "user_photo", detailBean.avatar);
        });

        VM.uploadError.observe(context, error -> {
            // A null or empty message falls back to the generic network-error string; in both
            // cases the loading dialog is then closed.
            if (!TextUtils.isEmpty(error))
                showShortToast(error);
            else
                showShortToast(R.string.network_connection_error);
            dismissLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the details on each resume; on first display this runs right after the
        // request already made in initData.
        VM.getData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each of the three ids opens its own screen; a click from any other view does nothing.
        if (id == R.id.ll_mine) {
            toActivity(MineActivity.createIntent(context));
        } else if (id == R.id.tv_huibao) {//回报信息
            toActivity(ProjectProgressListActivity.createIntent(context));
        } else if (id == R.id.tv_jianhu) {//险情监护
            toActivity(CustodyProjectListActivity.createIntent(context));
        }
    }
}
