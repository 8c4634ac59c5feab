/*
 * Shows today's date and a four-column grid of clock-in slots loaded by VM.getDataList(). The
 * start button asks the view model to begin patrolling only when the current time falls inside a
 * slot whose clock value is "0". Each list response replaces the grid completely. A successful
 * start triggers a refetch so the grid shows the new slot states.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.InspectionViewModel;
import com.mibetix.huairen.adapter.InspectionListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityInspectionBinding;
import com.mibetix.huairen.model.InspectionBean;
import com.mibetix.huairen.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * 巡检
 */
public class InspectionActivity extends BaseActivity<ActivityInspectionBinding, InspectionViewModel> implements View.OnClickListener {
    private InspectionListAdapter adapter;
    /**
     * Replaced as a whole on every list response; the click handler scans it to decide whether
     * starting is allowed.
     */
    private List<InspectionBean.DataBean.ClockListBean> rowsBeanList = new ArrayList<>();
    private String searchName = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, InspectionActivity.class);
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
        VB.commonTitleBar.titleTv.setText("巡检");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(view -> {
            finish();
        });
        VB.btStart.setOnClickListener(this);
    }

    @Override
    public void initEvent() {
    }

    //界面数据的加载
    @Override
    public void initData() {
        // The fetch starts here, before the observers are attached in createObserver.
        StringUtil.setTextView(VB.tvTime, TimeUtil.getNowDate());
        VM.getDataList();

        // The grid shows four slots per row.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        VB.recyclerView.setLayoutManager(manager);
        VB.recyclerView.setNestedScrollingEnabled(false);
        adapter = new InspectionListAdapter(context, rowsBeanList);
        VB.recyclerView.setAdapter(adapter);
    }

    public void createObserver() {
        // The server text is shown when there is one; otherwise a generic network-error string is
        // shown.
        VM.httpShowError.observe(context, error -> {
            if (!TextUtils.isEmpty(error)) {
                showShortToast(error);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        VM.httpResponse.observe(context, bean -> {
            if (bean.code == 0) {
                // tvToTime shows the server time, but it is replaced by the no-task message when
                // the slot list is empty.
                StringUtil.setTextView(VB.tvToTime, bean.data.time);
                rowsBeanList.clear();
                if (!StringUtil.isEmpty(bean.data.clockList)) {
                    rowsBeanList.addAll(bean.data.clockList);
                } else {
                    // Graying the button only changes how it looks. With an empty list the click
                    // loop finds no slot, so the user sees the out-of-time toast.
                    VB.btStart.setBackground(getDrawable(R.drawable.circle_gray));
                    StringUtil.setTextView(VB.tvToTime, "今日无巡检任务");
                }

            } else {
                showShortToast(bean.msg);
            }
            adapter.notifyDataSetChanged();
            dismissLoadingDialog();
        });
        // The message is shown whether or not the start succeeded; only success refreshes the
        // slots.
        VM.startXunXianResponse.observe(context, bean -> {
            if (bean.code == 0) {
                VM.getDataList();
            }
            showShortToast(bean.msg);
            dismissLoadingDialog();
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_start:
                // Only the first matching slot matters. Both bounds are inclusive and compared
                // with epoch milliseconds: with startTime 1000, endTime 2000 and a current time of
                // 2000, starting is allowed.
                boolean isIn = false;
                long tiem = System.currentTimeMillis();
                for (int i = 0; i < rowsBeanList.size(); i++) {
                    InspectionBean.DataBean.ClockListBean rowND = rowsBeanList.get(i);
                    if (rowND.clock.equals("0")) {
                        if (tiem >= rowND.startTime && tiem <= rowND.endTime) {
                            isIn = true;
                            break;
                        }
                    }
                }
                if (isIn) {
                    // The loading dialog is dismissed by the startXunXianResponse or httpShowError
                    // observer.
                    showLoadingDialog();
                    VM.startLine();
                } else {
                    showShortToast("不在打卡时间内！");
                }
                break;
        }
    }
}
