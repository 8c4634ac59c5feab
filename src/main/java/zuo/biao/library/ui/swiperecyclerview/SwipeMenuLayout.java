/*
 * A FrameLayout with only the constructor used for XML inflation; it adds no swipe, touch or
 * measuring logic of its own.
 */
package zuo.biao.library.ui.swiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 列表项容器：内容与左右菜单（SwipeMenuView）
 */
public class SwipeMenuLayout extends FrameLayout {

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
