/*
 * Builds the whole picker from plain views: a header row with previous, title and next cells, then
 * a grid that refresh rebuilds from scratch. month holds day 1 of the shown month. Paging moves it
 * and calls refresh. Each day cell's click passes its formatted date to selectDay, which updates
 * start and end, refreshes, then notifies the listener. Dates are stored and compared as
 * "yyyy-MM-dd" strings, whose lexical order matches calendar order.
 */
package com.mibetix.huairen.view.calend;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date range picker: one month at a time with ‹ › to page. The first tap sets the start day, the
 * next tap on the same or a later day sets the end; a tap before the start, or after a full range,
 * starts again. Each tap reports the range as "yyyy-MM-dd" strings, the end "" while only a start
 * is picked.
 */
public class CalendarList extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout grid;
    /**
     * Both are null before any tap; end stays null while only a start is picked.
     */
    private String start, end;
    private OnDateSelected onDateSelected;

    public CalendarList(Context context) {
        this(context, null);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Pinned to day 1 so that DAY_OF_WEEK in refresh gives the weekday the month starts on.
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        TextView pre = cell("‹");
        title = cell("");
        TextView next = cell("›");
        pre.setOnClickListener(v -> {
            month.add(Calendar.MONTH, -1);
            refresh();
        });
        next.setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            refresh();
        });
        header.addView(pre);
        header.addView(title);
        header.addView(next);
        addView(header);

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        refresh();
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    private TextView cell(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        // Zero width with weight 1 makes every cell in a row share the width equally.
        textView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }

    private void refresh() {
        title.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(month.getTime()));
        // Every refresh discards and recreates all cells, so the highlighting comes only from the
        // current start and end.
        grid.removeAllViews();
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row);
        for (String week : WEEK) {
            TextView textView = cell(week);
            textView.setTextColor(Color.GRAY);
            row.addView(textView);
        }

        Calendar c = (Calendar) month.clone();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, matching WEEK's Sunday-first order, so a month
        // starting on Sunday needs no blank cells.
        int offset = c.get(Calendar.DAY_OF_WEEK) - 1;
        int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds up to whole weeks. A month starting on Friday (offset 5) with 31 days needs
        // (5+31+6)/7*7 = 42 cells.
        int cells = (offset + count + 6) / 7 * 7;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            // With offset 5, i = 5 gives day 1. Cells before it and after the last day stay blank.
            int d = i - offset + 1;
            if (d < 1 || d > count) {
                row.addView(cell(""));
                continue;
            }
            c.set(Calendar.DAY_OF_MONTH, d);
            // Each clickable cell captures its own date string for its click listener.
            String date = format.format(c.getTime());
            TextView textView = cell(String.valueOf(d));
            if (date.equals(start) || date.equals(end)) {
                textView.setBackgroundColor(Color.parseColor("#1E88E5"));
                textView.setTextColor(Color.WHITE);
            } else if (start != null && end != null && date.compareTo(start) > 0 && date.compareTo(end) < 0) {
                textView.setBackgroundColor(Color.parseColor("#BBDEFB"));
            }
            textView.setOnClickListener(v -> selectDay(date));
            row.addView(textView);
        }
    }

    private void selectDay(String date) {
        // Starts over when nothing is picked, when a full range already exists, or when the tap
        // falls before start. A second tap on the start day itself gives a one-day range.
        if (start == null || end != null || date.compareTo(start) < 0) {
            start = date;
            end = null;
        } else {
            end = date;
        }
        refresh();
        if (onDateSelected != null) {
            onDateSelected.selected(start, end == null ? "" : end);
        }
    }

    public interface OnDateSelected {
        void selected(String startTimestamp, String endTimestamp);
    }
}
