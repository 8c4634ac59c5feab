/*
 * Shows one month's calendar for data reporting, with a list of the reports for a chosen day. The
 * user can step between months, open the add screen, or delete a report. The Calendar field cal
 * holds the shown month. setDate writes its date into VM.month and requests the month detail, and
 * that detail's observer marks days in the static DayManager and hands cal to the calendar view.
 * Drawing a day with background style 2 or 4 sets VM.month to that day and requests its reports,
 * which fill the list through dayResponse.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.DataReportingViewModel;
import com.mibetix.huairen.adapter.DataReportingListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDataReportingBinding;
import com.mibetix.huairen.model.DataDayDateBean;
import com.mibetix.huairen.model.DeviceDetailBean;
import com.mibetix.huairen.util.TimeUtil;
import com.mibetix.huairen.view.calendView.CalendarView;
import com.mibetix.huairen.view.calendView.Day;
import com.mibetix.huairen.view.calendView.DayManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.StringUtil;

public class DataReportingActivity extends BaseActivity<ActivityDataReportingBinding, DataReportingViewModel> implements View.OnClickListener {
    private String TAG = DataReportingActivity.this.getClass().getSimpleName();
    private DeviceDetailBean.DataBean dataBean = new DeviceDetailBean.DataBean();

    //日历
    private Calendar cal;
    private Date curDate;
    private SimpleDateFormat formatter;
    //是否异常的日期
    private List<String> dateList = new ArrayList<>();
    private DataReportingListAdapter adapter;
    /**
     * The list first bound to the adapter. The dayResponse observer swaps this reference for the
     * response data and passes it on with adapter.setData.
     */
    private List<DataDayDateBean.DataBean> dayBeanList = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, DataReportingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
        createObserver();
    }


    @Override
    protected void onResume() {
        // Refresh after coming back, for example from the add screen. getDayDetail runs first
        // because setDate then overwrites VM.month with the date taken from cal.
        if (!TextUtils.isEmpty(VM.month)) {
            VM.getDayDetail();
            setDate();
        }
        super.onResume();
    }

    @Override
    public void initView() {
        // Hands the binding to the view model before initData starts any request.
        VM.initData(VB);
        VB.commonTitleBar.titleTv.setText("数据上报");
        if (!TextUtils.isEmpty(intent.getStringExtra("title"))) {
            VB.commonTitleBar.titleTv.setText(intent.getStringExtra("title"));
            // A title containing the letter C selects qiType "0", and any other non-empty title
            // selects "1". With no title, qiType keeps the view model's own value.
            if (intent.getStringExtra("title").contains("C")) {
                VM.qiType = "0";
            } else {
                VM.qiType = "1";
            }
        }
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvPre.setOnClickListener(this);
        VB.tvNext.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
    }


    @Override
    public void initData() {
        cal = Calendar.getInstance();
        setDate();
        VB.calendar.setOnDrawDays(new CalendarView.OnDrawDays() {
            @Override
            public boolean drawDay(Day day, Canvas canvas, Context context, Paint mPaint) {
                // Always reports that nothing was drawn here; the real work is in drawDayAbove.
                boolean isDraw = false;
                return isDraw;
            }

            @Override
            public void drawDayAbove(Day day, Canvas canvas, Context context, Paint mPaint) {
                // Cells whose dateText is "-1" are skipped.
                if (!"-1".equals(day.dateText)) {

                    // This runs on every draw pass. So each redraw of a style 2 or 4 cell sets
                    // VM.month to that cell's date, converted through a timestamp, and issues
                    // another getDayDetail request.
                    switch (day.backgroundStyle){
                        case 2:
                            VM.month = TimeUtil.timeStampYear3Date(Long.parseLong(TimeUtil.date2TimeStamp(day.dateText)));
                            VM.getDayDetail();
                            break;
                        case 4:
                            VM.month = TimeUtil.timeStampYear3Date(Long.parseLong(TimeUtil.date2TimeStamp(day.dateText)));
                            VM.getDayDetail();
                            break;
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recycler.setLayoutManager(layoutManager);
        VB.recycler.setNestedScrollingEnabled(false);
        adapter = new DataReportingListAdapter(context, dayBeanList);
        VB.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new DataReportingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(DataDayDateBean.DataBean bean, int type) {
                // Type 0 is an edit: the add screen gets the row, the selected date, qiType and
                // type 1. Any other type asks before deleting.
                if (type == 0) {

                    toActivity(AddDataReportingActivity.createIntent(context)
                            .putExtra("bean", bean)
                            .putExtra("riqi", VM.month)
                            .putExtra("qiType", VM.qiType)
                            .putExtra("type", 1));
                } else {
                    new AlertDialog(context, "确认删除？", "", true, "是", 0, new AlertDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                            // Only a positive answer deletes the row by its dqId. Request code 0
                            // is the code this dialog was created with.
                            if (!isPositive) return;
                            switch (requestCode) {
                                case 0:
                                    VM.delDayDetail(bean.dqId);
                                    break;
                            }
                        }
                    }).show();
                }
            }
        });
    }

    private void setDate() {
        // VM.month is set from cal before getDetail, so the month request uses the newly shown
        // month.
        VM.month = TimeUtil.getTime(cal.getTime());
        VM.getDetail();
        formatter = new SimpleDateFormat("yyyy年MM月");
        curDate = cal.getTime();
        String str = formatter.format(curDate);
        VB.tvMonth.setText(str);
        // Calendar.MONTH counts from 0, so the raw value is already the previous month's number.
        // For March it is 2, giving "2月", and January's 0 becomes "12月".
        String pre = cal.get(Calendar.MONTH) + "月";
        if (pre.equals("0月")) {
            pre = "12月";
        }
        VB.tvPre.setText(pre);
        // Adding 2 gives the next month's number. March gives 4, and December's 11 + 2 = 13 wraps
        // to "1月".
        String next = cal.get(Calendar.MONTH) + 2 + "月";
        if (next.equals("13月")) {
            next = "1月";
        }
        VB.tvNext.setText(next);
    }

    @Override
    public void initEvent() {
    }

    public void createObserver() {
        VM.detailBeanResponse.observe(context, it -> {
            dateList.clear();
            // DayManager is used statically, so the previous month's marks are cleared before the
            // new ones are added.
            DayManager.removeAbnormalAll();
            List<Integer> abDateList = new ArrayList<>();
            if (!StringUtil.isEmpty(it.data)) {
                dateList = it.data;
                for (int i = 0; i < it.data.size(); i++) {
                    // Each date string becomes its day of month by way of a timestamp; a date on
                    // the 5th adds 5.
                    int da = Integer.parseInt(TimeUtil.timeStampDate(Long.parseLong(TimeUtil.date2TimeStamp(it.data.get(i)))));
                    abDateList.add(da);
                }
            }
            // Days listed in the response stay unmarked, and every other day from 1 to 31 is
            // marked abnormal. With data for the 3rd and 5th, days 1, 2, 4 and 6 to 31 are marked.
            // Numbers beyond the month's length are added too.
            for (int day = 1; day <= 31; day++) {
                if (!abDateList.contains(day)) {
                    DayManager.addAbnormalDays(day);
                }
            }
            // The calendar gets cal only after the marks are set. This also closes the loading
            // dialog opened by the month buttons.
            VB.calendar.setCalendar(cal);
            dismissLoadingDialog();
        });
        VM.uploadFileListResponse.observe(context, all -> {
            showShortToast(all.msg);
            dismissLoadingDialog();
            // After a successful upload, the same refresh runs as in onResume.
            if (!TextUtils.isEmpty(VM.month)) {
                VM.getDayDetail();
                setDate();
            }
        });
        VM.uploadError.observe(context, it -> {
            // A blank error message falls back to the generic network error text.
            if (!TextUtils.isEmpty(it)) {
                showShortToast(it);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        VM.dayResponse.observe(context, all -> {
            // The count shows 0 when the response has no data list.
            StringUtil.setTextView(VB.tvCount, all.data == null ? 0 : all.data.size());
            dayBeanList.clear();
            if (!StringUtil.isEmpty(all.data)) {
                dayBeanList = all.data;
                // The add button is hidden only when the day already has reports and qiType is
                // "0". A day with no reports always shows it.
                if(VM.qiType.equals("0")){
                    VB.tvSubmit.setVisibility(View.GONE);
                } else {
                    VB.tvSubmit.setVisibility(View.VISIBLE);
                }
            } else {
                VB.tvSubmit.setVisibility(View.VISIBLE);
            }
            adapter.setData(dayBeanList);

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_pre:
                // The loading dialog stays up until the detailBeanResponse observer dismisses it.
                showLoadingDialog();
                cal.add(Calendar.MONTH, -1);
                setDate();
                break;
            case R.id.tv_next:
                showLoadingDialog();
                cal.add(Calendar.MONTH, 1);
                setDate();
                break;
            case R.id.tv_submit:
                // A new report: type 0 and no bean, with the selected date and qiType.
                toActivity(AddDataReportingActivity.createIntent(context)
                        .putExtra("riqi", VM.month)
                        .putExtra("qiType", VM.qiType)
                        .putExtra("type", 0));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static abnormal-day marks so they do not carry into the next instance.
        DayManager.removeAbnormalAll();
    }
}
