/*
 * Paints a whole month on the canvas in onDraw as a 7-column grid: the first row holds week names
 * and the following rows hold days, placed from the month's first weekday. month holds day 1 of
 * the shown month, and selectedDay holds the chosen day number; setCalendar and taps in
 * onTouchEvent change these and call invalidate. For each day, onDraw builds a Day with its date,
 * cell rectangle and a style taken from selectedDay and DayManager's static set. OnDrawDays can
 * then draw beneath or instead of drawDefault, and draw above it.
 */
package com.mibetix.huairen.view.calendView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month grid: a week-name row and six week rows. Days in DayManager are drawn as abnormal; one day
 * is selected (the calendar's day, or the day last tapped in this month). Each day is offered to
 * OnDrawDays.drawDay before the default drawing and to drawDayAbove after it, so a tap reaches the
 * caller as the selected style (2 or 4) at the next draw.
 */
public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final Calendar month = Calendar.getInstance();
    private int selectedDay;
    private OnDrawDays onDrawDays;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read before month is pinned to day 1, so the view starts with today selected.
        selectedDay = month.get(Calendar.DAY_OF_MONTH);
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * Shows the calendar's month. A new month selects the calendar's day; the same month keeps the
     * tapped day.
     */
    public void setCalendar(Calendar calendar) {
        // Compares the year and month only; the day decides nothing here.
        if (calendar.get(Calendar.YEAR) != month.get(Calendar.YEAR)
                || calendar.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // Copies only the instant in time; month keeps its own time zone and locale.
        month.setTimeInMillis(calendar.getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        invalidate();
    }

    public void setOnDrawDays(OnDrawDays onDrawDays) {
        this.onDrawDays = onDrawDays;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A 700 px wide view asks for 490 px of height, giving 7 rows of 100×70 px cells.
        setMeasuredDimension(width, resolveSize(width * 7 / 10, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        // Seven rows: one for week names plus six week rows. Six rows are enough even for offset 6
        // plus 31 days, which is 37 cells.
        float cellH = getHeight() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);
        // Text is sized at 40% of the cell height.
        paint.setTextSize(cellH * 0.4f);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * i + cellW / 2, cellH / 2 + paint.getTextSize() / 3, paint);
        }

        Calendar c = (Calendar) month.clone();
        int offset = c.get(Calendar.DAY_OF_WEEK) - 1;
        int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= count; d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            // With offset 3 (Wednesday), day 1 lands in cell 3 and day 5 in cell 7, the first
            // column of the second week row.
            int cell = offset + d - 1;
            float left = cell % 7 * cellW;
            // The +1 skips the week-name row.
            float top = (cell / 7 + 1) * cellH;
            // DayManager holds day numbers only, so a mark applies to that day in whichever month
            // is shown.
            boolean abnormal = DayManager.abnormalDays.contains(d);
            Day day = new Day();
            day.day = d;
            day.dateText = format.format(c.getTime());
            day.rect = new RectF(left, top, left + cellW, top + cellH);
            // Selected and abnormal gives 4, selected only gives 2, abnormal only gives 3, and any
            // other day gives 1.
            day.backgroundStyle = d == selectedDay ? (abnormal ? 4 : 2) : (abnormal ? 3 : 1);
            // drawDefault runs when there is no callback or when drawDay returns false;
            // drawDayAbove runs either way.
            if (onDrawDays == null || !onDrawDays.drawDay(day, canvas, getContext(), paint)) {
                drawDefault(day, canvas);
            }
            if (onDrawDays != null) {
                onDrawDays.drawDayAbove(day, canvas, getContext(), paint);
            }
        }
    }

    private void drawDefault(Day day, Canvas canvas) {
        // The circle's radius is 40% of the cell's shorter side.
        float radius = Math.min(day.rect.width(), day.rect.height()) * 0.4f;
        int textColor;
        // Style is reset to FILL because the same paint is handed to the callbacks, which may have
        // changed it.
        paint.setStyle(Paint.Style.FILL);
        switch (day.backgroundStyle) {
            case 2:
                paint.setColor(Color.parseColor("#1E88E5"));
                canvas.drawCircle(day.rect.centerX(), day.rect.centerY(), radius, paint);
                textColor = Color.WHITE;
                break;
            case 3:
                paint.setColor(Color.parseColor("#FFCDD2"));
                canvas.drawCircle(day.rect.centerX(), day.rect.centerY(), radius, paint);
                textColor = Color.parseColor("#C62828");
                break;
            case 4:
                paint.setColor(Color.parseColor("#E53935"));
                canvas.drawCircle(day.rect.centerX(), day.rect.centerY(), radius, paint);
                textColor = Color.WHITE;
                break;
            // Style 1 draws only black text, with no circle.
            default:
                textColor = Color.BLACK;
        }
        paint.setColor(textColor);
        canvas.drawText(String.valueOf(day.day), day.rect.centerX(), day.rect.centerY() + paint.getTextSize() / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reverses onDraw's layout: the column comes from x, and the row comes from y minus
            // the week-name row.
            int col = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
            // With offset 3, a tap in row 0, column 3 gives 0*7 + 3 - 3 + 1 = day 1.
            int d = row * 7 + col - (month.get(Calendar.DAY_OF_WEEK) - 1) + 1;
            // Taps on week names, blank leading cells or past the last day leave the selection
            // unchanged. col < 7 also covers an x at the right edge.
            if (row >= 0 && col < 7 && d >= 1 && d <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                selectedDay = d;
                invalidate();
            }
            // performClick runs on every lift, whether or not it hit a day, so click listeners and
            // accessibility see each tap.
            performClick();
        }
        // Returning true for DOWN is what makes the later UP reach this view.
        return true;
    }

    public interface OnDrawDays {
        /** Returns true if it drew the day itself, which skips the default drawing. */
        boolean drawDay(Day day, Canvas canvas, Context context, Paint paint);

        void drawDayAbove(Day day, Canvas canvas, Context context, Paint paint);
    }
}
