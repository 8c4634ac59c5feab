/*
 * A LinearLayout usable from XML layouts; it changes neither measuring nor touch handling.
 */
package zuo.biao.library.ui.swiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 列表项左右两侧的菜单容器
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
