/*
 * Shows the check record for one year: a total count and an expandable list of months, both
 * fetched through the view model. The current year is requested on start. Tapping the year opens a
 * dialog, and a pick there sets the year text and requests that year again. Each response rebuilds
 * the list adapter, and errors show as a toast.
 */
package com.mibetix.huairen.activity.workorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.AnJianRecordViewModel;
import com.mibetix.huairen.adapter.AnJianRecordListAdapter;
import com.mibetix.huairen.adapter.YearListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityAnjianRecordBinding;
import com.mibetix.huairen.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import zuo.biao.library.util.StringUtil;

public class AnJianRecordActivity extends BaseActivity<ActivityAnjianRecordBinding, AnJianRecordViewModel>
        implements View.OnClickListener {

    private String TAG = "LineRecordActivity";
    private AnJianRecordListAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, AnJianRecordActivity.class);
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
        VB.commonTitleBar.titleTv.setText("安检记录");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);

        VB.tvYear.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        VB.tvYear.setText("" + year);

        // The year is read back from the TextView just set, so the request uses the same string
        // the screen shows.
        VM.getDetail(StringUtil.getTextView(VB.tvYear));

    }

    @Override
    public void initEvent() {
    }

    public void createObserver() {
        VM.detailBeanResponse.observe(this.context, responseBean -> {
            // The total is set before the empty check, so a year with no months still updates the
            // count while the list keeps its previous adapter.
            StringUtil.setTextView(VB.tvCount, responseBean.total);
            if (StringUtil.isEmpty(responseBean.monthList)) {
                return;
            }

            // A new adapter is built for each response, and the listeners below are set again each
            // time.
            adapter = new AnJianRecordListAdapter(this, responseBean.monthList);
            VB.expandList.setAdapter(adapter);
            // Opens the first month; monthList is non-empty at this point, so group 0 exists.
            VB.expandList.expandGroup(0);

            //父列表监听
            VB.expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {
                    // Returning false lets the list expand or collapse the group as usual.
                    return false;
                }
            });

            //子列表监听
            VB.expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v,
                                            int groupPosition, int childPosition,
                                            long id) {
                    // Returning true consumes child taps, so nothing further happens.
                    return true;
                }
            });
            //折叠列表时回调
            VB.expandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition) {
                }
            });
            //展开列表时回调
            VB.expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                }
            });
        });

        VM.uploadError.observe(this.context, msg -> {
            if (!TextUtils.isEmpty(msg)) {
                showShortToast(msg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
    }

    private void typeDialog(TextView textView) {
        // Only the current year is added, so the dialog offers a single choice.
        List<Integer> recordType = new ArrayList<>();
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        recordType.add(year);

        View view = LayoutInflater.from(context)
                .inflate(R.layout.diglog_pending_type, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);

        YearListAdapter adapter = new YearListAdapter(context, recordType);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new YearListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos) {
                // The value passed in is used as the year itself: it becomes the year text and, as
                // a string, the argument of the detail request.
                StringUtil.setTextView(textView, pos);
                VM.getDetail(pos + "");
                dialog.dismiss();
            }
        });
        dialog.show();
        // The width is set after show(). The division runs before the multiplication, so a 1000 px
        // wide screen gives 333 * 2 = 666 px.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 3 * 2,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                //返回
                finish();
                break;

            case R.id.tv_year:
                typeDialog(VB.tvYear);
                break;
            default:
                break;
        }
    }

}
