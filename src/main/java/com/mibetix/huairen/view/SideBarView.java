/*
 * Draws 27 labels evenly down its height and turns touch positions into one of them. onTouchEvent
 * maps the finger's y to an index and remembers it in touchIndex, so the listener hears only
 * changes; the index resets when the gesture ends. onMeasure asks for a width of 24 dp, while
 * onDraw divides whatever height it receives.
 */
package com.mibetix.huairen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter bar A-Z and '#'. Touching or sliding over it reports the letter under the finger.
 */
public class SideBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterTouchListener letterTouchListener;
    /**
     * -1 means no letter is touched, so the first touch of a gesture always reports.
     */
    private int touchIndex = -1;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 12 sp text follow the user's font-size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetterTouchListener(LetterTouchListener letterTouchListener) {
        this.letterTouchListener = letterTouchListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the 24 dp width unless the parent's spec imposes an exact width or a
        // smaller maximum. The height takes whatever the parent offers.
        int width = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits at the cell's centre plus a third of the text size, which roughly
            // centres the glyph. A 540 px bar gives 20 px cells, so "A" sits near y = 10.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // On a 540 px bar, y = 100 gives 100/540*27 = 5.0, which is index 5, "F".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // Clamping covers a finger dragged above or below the view, where y is negative or
                // past the height.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Reports only when the index changes, so sliding within one cell fires once.
                if (index != touchIndex) {
                    touchIndex = index;
                    if (letterTouchListener != null) {
                        letterTouchListener.setLetter(LETTERS[index]);
                    }
                }
                // Returning true for DOWN keeps the rest of the gesture's events coming to this
                // view.
                return true;
            // UP, CANCEL and every other action clear touchIndex, so touching the same letter
            // again reports it again.
            default:
                touchIndex = -1;
                return true;
        }
    }

    public interface LetterTouchListener {
        void setLetter(String letter);
    }
}
