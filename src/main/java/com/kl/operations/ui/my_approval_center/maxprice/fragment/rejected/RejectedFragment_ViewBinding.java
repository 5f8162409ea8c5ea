/*
 * Wires the fragment's three view fields to the layout with ButterKnife's
 * Utils.findRequiredViewAsType, which finds each id under source and casts it to the given class,
 * naming the quoted field if the view is missing. unbind reverses this by nulling the fields.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class RejectedFragment_ViewBinding implements Unbinder {
    private RejectedFragment target;

    @UiThread
    public RejectedFragment_ViewBinding(RejectedFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", PullToRefreshLayout.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RejectedFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refresh = null;
        target.otherview = null;
    }
}
