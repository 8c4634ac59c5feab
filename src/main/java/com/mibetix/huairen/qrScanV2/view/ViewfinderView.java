/*
 * Draws a scan overlay on every onDraw. It computes a centred square two thirds the length of the
 * view's shorter side, fills the four bands around it with the mask colour, then outlines the
 * square in green. One Paint object serves both passes, switching from fill to stroke style.
 */
package com.mibetix.huairen.qrScanV2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mibetix.huairen.R;

/**
 * Scan overlay: the mask colour around a centred square frame, the frame itself outlined.
 */
public class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Integer arithmetic: a 1080×1920 view gives size 1080*2/3 = 720, left (1080-720)/2 = 180
        // and top (1920-720)/2 = 600.
        int size = Math.min(width, height) * 2 / 3;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        int right = left + size;
        int bottom = top + size;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.viewfinder_mask, null));
        // The four rectangles tile everything outside the square without overlap: full-width bands
        // above and below, and side strips spanning only top to bottom.
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, width, bottom, paint);
        canvas.drawRect(0, bottom, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        // Converts 2 dp to pixels. The stroke is centred on the square's edge, so half of it falls
        // over the mask.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GREEN);
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
