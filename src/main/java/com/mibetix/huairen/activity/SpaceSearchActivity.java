/*
 * Search entry screen that opens SearchActivity in one of three ways: with a typed keyword, with a
 * fixed file-type shortcut, or with a date range picked from a calendar panel. onCreate builds the
 * views, then initData focuses the field, opens the keyboard after a short delay, and wires the
 * keyboard search action and the clear icon. onClick routes every tap. The calendar callback fills
 * startDate and endDate, which the confirm text later sends.
 */
package com.mibetix.huairen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.view.calend.CalendarList;

import java.util.Timer;
import java.util.TimerTask;

import zuo.biao.library.base.BaseActivity;

public class SpaceSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText edit_text;
    private TextView back_bt;
    private ImageView iv_clean;
    private ImageButton search_bt;
    private TextView right_tv;
    private TextView tv_time;
    private ImageView iv_back;
    private LinearLayout ll_date;

    /**
     * These bounds are set only by the calendar callback and stay null until a date is picked,
     * which is what the right_tv check relies on.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_search);
        // Keeps the keyboard hidden when the window first appears; initData then opens it on
        // purpose after 200 ms.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        initData();
    }

    @Override
    public void initView() {
        back_bt = (TextView) findViewById(R.id.back_bt);
        back_bt.setOnClickListener(this);
        edit_text = (EditText) findViewById(R.id.edit_text);
        ll_date = findViewById(R.id.ll_date);
        tv_time = findViewById(R.id.tv_time, this);
        iv_back = findViewById(R.id.iv_back, this);
        right_tv = findViewById(R.id.right_tv, this);
        findViewById(R.id.tv_parts, this);
        findViewById(R.id.tv_drawings, this);
        iv_clean = findViewById(R.id.iv_clean, this);
        search_bt = (ImageButton) findViewById(R.id.search_bt);
        search_bt.setOnClickListener(this);
        // The confirm text starts in a dimmed colour until a date range has been chosen.
        right_tv.setTextColor(getResources().getColor(R.color.viewfinder_mask, null));
    }

    @Override
    public void initData() {
        edit_text.setFocusableInTouchMode(true);
        edit_text.requestFocus();
        // Show the soft keyboard shortly after the screen opens
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Posting moves the keyboard call from the Timer's background thread onto the UI
                // thread.
                edit_text.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) edit_text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(edit_text, 0);
                    }
                });
                // Cancelling after the single run lets the Timer's thread end instead of staying
                // alive.
                timer.cancel();
            }
        }, 200);
        edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reuses the search button's click path, so both send
                // the same extras.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_bt.performClick();
                }
                return false;
            }
        });
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text.
                if (edit_text.getText().toString().length() > 0) {
                    iv_clean.setVisibility(View.VISIBLE);
                } else {
                    iv_clean.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.iv_back:
                ll_date.setVisibility(View.GONE);
                break;
            case R.id.search_bt:
                Intent intent = new Intent(context, SearchActivity.class);
                // The text is trimmed, so an empty or blank field still starts a search with an
                // empty string.
                intent.putExtra("searchContent", edit_text.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.iv_clean:
                edit_text.setText("");
                iv_clean.setVisibility(View.GONE);
                break;
            case R.id.tv_parts:
                Intent intent1 = new Intent(context, SearchActivity.class);
                // tv_parts sends fileType "2" and tv_drawings sends "1", with no keyword.
                intent1.putExtra("fileType", "2");
                startActivity(intent1);
                break;
            case R.id.tv_drawings:
                Intent intent2 = new Intent(context, SearchActivity.class);
                intent2.putExtra("fileType", "1");
                startActivity(intent2);
                break;
            case R.id.tv_time:
                // Each tap also sets the calendar's selection listener again.
                ll_date.setVisibility(View.VISIBLE);
                CalendarList calendarList = (CalendarList) findViewById(R.id.calendarList);
                calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
                    @Override
                    public void selected(String startTimestamp, String endTimestamp) {
                        startDate = startTimestamp + " 00:00:00";
                        // With no end date chosen, the range covers only the start day, from
                        // 00:00:00 to 23:59:59.
                        if (!TextUtils.isEmpty(endTimestamp)) {
                            endDate = endTimestamp + " 23:59:59";
                        } else {
                            endDate = startTimestamp + " 23:59:59";
                        }

                        // The confirm text is recoloured from the dimmed colour set in initView to
                        // show that a range is ready.
                        right_tv.setTextColor(getResources().getColor(R.color.header, null));
                    }
                });
                break;
            case R.id.right_tv:
                // A toast blocks the date search until a range is picked; the callback always sets
                // both fields together.
                if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                    showShortToast(R.string.please_select_time);
                    return;
                }
                Intent intent3 = new Intent(context, SearchActivity.class);
                intent3.putExtra("startDate", startDate);
                intent3.putExtra("endDate", endDate);
                intent3.putExtra("fileType", "");
                startActivity(intent3);
                break;
            default:
                // Any other view wired to this listener ends in this exception.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    public void initEvent() {

    }
}
