/*
 * Swaps a frame's own children for one state view. Each show call removes the previous state view,
 * hides or reveals every remaining child, then adds the new one at full size. Every state view
 * comes from the holder, so setHolder must run before any show call except showContentView.
 */
package com.kl.operations.utils.state_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame around a screen's content that shows the content, or in its place a loading, empty,
 * retry or input-error view made by its holder.
 */
public class OtherView extends FrameLayout {

    private OtherViewHolder holder;
    /**
     * The one child this class added itself; it is null while content shows and is removed on the
     * next switch.
     */
    private View stateView;

    public OtherView(Context context) {
        super(context);
    }

    public OtherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHolder(OtherViewHolder holder) {
        this.holder = holder;
    }

    public void showContentView() {
        show(null);
    }

    public void showLoadingView() {
        show(holder.loadingView());
    }

    public void showEmptyView() {
        show(holder.emptyView());
    }

    public void showRetryView() {
        show(holder.retryView());
    }

    public void showInputError() {
        show(holder.inputErrorView());
    }

    private void show(View view) {
        if (stateView != null) {
            removeView(stateView);
        }
        stateView = view;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(view == null ? VISIBLE : GONE);
        }
        // It is added after the loop, so the new state view is never hidden along with the
        // content.
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
