/*
 * LinearLayout whose height is measured with the width's spec, so the width constraint from the
 * parent decides both sides.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 高度等于宽度的LinearLayout
 */
public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Using the width spec for the height means an exact 300 px width also gives an exact 300
        // px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
