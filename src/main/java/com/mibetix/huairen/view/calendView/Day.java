package com.mibetix.huairen.view.calendView;

import android.graphics.RectF;

/**
 * One day cell of CalendarView, handed to its OnDrawDays callbacks.
 */
public class Day {
    /** 1 has a report, 2 selected, 3 abnormal (no report), 4 selected and abnormal. */
    public int backgroundStyle;
    /** The date as "yyyy-MM-dd". */
    public String dateText;
    /** Day of month. */
    public int day;
    /** The cell's area on the view. */
    public RectF rect;
}
