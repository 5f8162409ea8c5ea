/*
 * Assigns NotApprovedFragment's recycler, refresh and otherview fields by id from the given root
 * view, and each lookup requires the view to exist with the stated type. unbind nulls the three
 * fields and can run only once.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.not_approved;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class NotApprovedFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private NotApprovedFragment target;

    @UiThread
    public NotApprovedFragment_ViewBinding(NotApprovedFragment fragment, View view) {
        target = fragment;
        fragment.recycler = (RecyclerView)Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        fragment.refresh = (PullToRefreshLayout)Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh'", PullToRefreshLayout.class);
        fragment.otherview = (OtherView)Utils.findRequiredViewAsType(view, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @CallSuper
    public void unbind() {
        NotApprovedFragment fragment = this.target;
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second call throws IllegalStateException
        // instead of clearing again.
        this.target = null;
        fragment.recycler = null;
        fragment.refresh = null;
        fragment.otherview = null;
    }
}
