package com.mibetix.huairen.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialogUtils {

    /**
     * Opens a date picker starting at calendar's date; the picked date is stored in calendar and
     * written to textView as yyyy-MM-dd.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, TextView textView, Calendar calendar) {
        showDatePickerDialog(activity, themeResId, textView, calendar, null);
    }

    /** As above; onPicked, when given, runs once the picked date is written. */
    public static void showDatePickerDialog(Activity activity, int themeResId, TextView textView, Calendar calendar, Runnable onPicked) {
        new DatePickerDialog(activity, themeResId, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            textView.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            if (onPicked != null) {
                onPicked.run();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
