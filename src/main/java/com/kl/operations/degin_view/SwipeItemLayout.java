/*
 * Places the content child at full width with the menu children beyond its right edge, and reveals
 * them by scrolling the view rather than moving the children. A scrollX of 0 is closed, and a
 * scrollX equal to the menus' total width is open. The nested listener picks the row under a down,
 * claims clearly horizontal moves, drags the row by each delta and settles it on release.
 */
package com.kl.operations.degin_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is its content and whose other children are a menu laid out to
 * the right of it; swiping the row left shows the menu, swiping right hides it again.
 * A list whose rows are SwipeItemLayouts takes an OnSwipeItemTouchListener.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sums the measured widths of every child after the first, so it is valid only after
     * onMeasure. With no menu it is 0 and the row cannot open.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildAt(0);
        if (content != null) {
            // Content is forced to the row's width and sets the row height. Menus may be up to
            // that width but get exactly that height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Ignores the given bounds and places children edge to edge from x 0. For example, content
        // 300 with menus 80 and 120 sit at 0, 300 and 380.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void open() {
        scrollTo(menuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    void drag(int dx) {
        // Subtracts dx because a leftward finger move, which has a negative dx, must increase
        // scrollX. The result is clamped to 0..menuWidth: with menu 200 and scrollX 50, dx -30
        // gives 80 and dx -300 gives 200.
        scrollTo(Math.max(0, Math.min(menuWidth(), getScrollX() - dx)), 0);
    }

    void settle() {
        // Snaps to the nearer end: with a 200 px menu, scrollX 101 opens and 100 closes.
        if (getScrollX() > menuWidth() / 2) {
            open();
        } else {
            close();
        }
    }

    /** Lets a list's rows be swiped open; a touch elsewhere closes the open row. */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout row;
        private float downX;
        private float lastX;
        private float downY;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    SwipeItemLayout touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Closes the previously touched row if it is open and the new touch lands
                    // elsewhere, including outside any row.
                    if (row != null && row != touched && row.isOpen()) {
                        row.close();
                    }
                    row = touched;
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    // Never intercepts the down, so the list can still scroll or click if no swipe
                    // follows.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (row != null && !dragging && Math.abs(e.getX() - downX) > touchSlop
                            && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        lastX = e.getX();
                    }
                    // Returning true sends this gesture's later events to onTouchEvent instead of
                    // the list.
                    return dragging;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (row == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    row.drag((int) (e.getX() - lastX));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    row.settle();
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
