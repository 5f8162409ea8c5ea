/*
 * Binds PassedFragment's three views from the inflated layout and routes their clicks to onClick.
 * The constructor looks up each required view by id, casts it into the matching fragment field and
 * installs a DebouncingOnClickListener. unbind reverses this by clearing the fragment fields and
 * removing the listeners, and may only be called once.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.passed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class PassedFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private PassedFragment target;
    /**
     * Each bound view is kept so that unbind can remove the listener installed on it.
     */
    private View view2131296765;
    private View view2131296784;
    private View view2131296742;

    @UiThread
    public PassedFragment_ViewBinding(final PassedFragment target, View source) {
        this.target = target;
        // findRequiredView fails when the id is missing from the layout, and the description text
        // names the field and method in that failure message.
        View view = Utils.findRequiredView(source, R.id.recycler, "field 'recycler' and method 'onClick'");
        target.recycler = (RecyclerView) Utils.castView(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        this.view2131296765 = view;
        // The debouncing listener suppresses repeat clicks in quick succession before they reach
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.refresh_layout, "field 'refresh' and method 'onClick'");
        target.refresh = (PullToRefreshLayout) Utils.castView(view2, R.id.refresh_layout, "field 'refresh'", PullToRefreshLayout.class);
        this.view2131296784 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.otherview, "field 'otherview' and method 'onClick'");
        target.otherview = (OtherView) Utils.castView(view3, R.id.otherview, "field 'otherview'", OtherView.class);
        this.view2131296742 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PassedFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After unbind the fragment's view fields are null, so it no longer holds these views.
        target.recycler = null;
        target.refresh = null;
        target.otherview = null;
        // Removing the listeners stops the views from reaching the fragment through the anonymous
        // listeners.
        this.view2131296765.setOnClickListener(null);
        this.view2131296765 = null;
        this.view2131296784.setOnClickListener(null);
        this.view2131296784 = null;
        this.view2131296742.setOnClickListener(null);
        this.view2131296742 = null;
    }
}
