/*
 * Stand-in for PullToRefreshLayout (com.jwenfeng.library), which no registry here serves: a small
 * replacement written from this app's callers. A frame around one scrolling child: pulling down
 * when the child is at its top calls refresh(), pulling up when it is at its end calls loadMore()
 * (unless setCanLoadMore(false)); a header or footer line shows until finishRefresh or
 * finishLoadMore.
 */
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {

    private BaseRefreshListener listener;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private final TextView header;
    private final TextView footer;
    private final int pullDistance;
    private float downY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        header = state(context, "正在刷新…", Gravity.TOP);
        footer = state(context, "正在加载…", Gravity.BOTTOM);
    }

    private TextView state(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setVisibility(GONE);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header);
        addView(footer);
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Pulled down: the list is asked again from its first page. */
    private void autoRefresh() {
        if (!refreshing && listener != null) {
            refreshing = true;
            header.setVisibility(VISIBLE);
            listener.refresh();
        }
    }

    /** Pulled up at the end: the next page is asked for. */
    private void autoLoadMore() {
        if (canLoadMore && !loadingMore && listener != null) {
            loadingMore = true;
            footer.setVisibility(VISIBLE);
            listener.loadMore();
        }
    }

    public void finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return content != null && ((dy > pullDistance && !content.canScrollVertically(-1))
                        || (dy < -pullDistance && !content.canScrollVertically(1)));
            default:
                return false;
        }
    }

    /**
     * In the library, the header and the child follow the finger while pulling, but nothing moves
     * here. A pull counts only when the finger is lifted more than four touch slops from where it
     * went down.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > pullDistance) {
                autoRefresh();
            } else if (dy < -pullDistance) {
                autoLoadMore();
            }
        }
        return true;
    }
}
