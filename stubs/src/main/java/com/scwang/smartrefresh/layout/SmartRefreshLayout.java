// Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh), not served by Maven Central.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Wraps one content view. A pull down while the content is at its top refreshes; a pull up while
 * it is at its end, or scrolling the content down to its end, loads more. A pull counts once it
 * passes 60 dp.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshLoadmoreListener listener;
    private boolean enableLoadmore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    /** Current pull in px: positive down, negative up, 0 when not pulling. */
    private int pull;

    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        triggerDistance = (int) (60 * density);
        barPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Scrolling the content down to its end loads more.
            scrollTarget().setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY && !v.canScrollVertically(1) && canLoadmore()) {
                    startLoadmore();
                }
            });
        }
    }

    /** The first scrolling view in the content, or the content itself. */
    private View scrollTarget() {
        View content = getChildAt(0);
        View found = findScrolling(content);
        return found != null ? found : content;
    }

    private static View findScrolling(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View target = scrollTarget();
            return (dy > touchSlop && !target.canScrollVertically(-1))
                    || (dy < -touchSlop && !target.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setPull((int) (ev.getY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
                int distance = (int) (ev.getY() - downY);
                // The content snaps back at once and no indicator stays up while refreshing or
                // loading, whereas the real layout keeps its header or footer open until
                // finishRefresh or finishLoadmore is called.
                setPull(0);
                View target = scrollTarget();
                if (distance > triggerDistance && !target.canScrollVertically(-1) && !refreshing && !loading) {
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (distance < -triggerDistance && !target.canScrollVertically(1) && canLoadmore()) {
                    startLoadmore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPull(0);
                return true;
        }
        return true;
    }

    private void setPull(int pull) {
        this.pull = pull;
        getChildAt(0).setTranslationY(pull / 2f);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pull == 0) {
            return;
        }
        // The strip uncovered by the pulled content, with a hint.
        int height = Math.abs(pull) / 2;
        int top = pull > 0 ? 0 : getHeight() - height;
        canvas.drawRect(0, top, getWidth(), top + height, barPaint);
        canvas.drawText(pull > 0 ? "下拉刷新" : "上拉加载更多", getWidth() / 2f, top + height / 2f, textPaint);
    }

    private boolean canLoadmore() {
        return enableLoadmore && !noMoreData && !loading && !refreshing;
    }

    private void startLoadmore() {
        loading = true;
        if (listener != null) {
            listener.onLoadmore(this);
        }
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loading = false;
    }

    public void finishLoadmoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** First colour: the strip shown while pulling; second: its text. */
    public void setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) {
            barPaint.setColor(getContext().getColor(colorIds[0]));
        }
        if (colorIds.length > 1) {
            textPaint.setColor(getContext().getColor(colorIds[1]));
        }
    }
}
