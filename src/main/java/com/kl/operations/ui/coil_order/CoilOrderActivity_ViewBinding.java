/*
 * Binds CoilOrderActivity's views from a root view and wires the back button to onViewClicked, and
 * unbind releases them. The one-argument constructor uses the window's decor view as that root. A
 * required view that is missing or of the wrong type makes the lookup throw, naming the field.
 */
package com.kl.operations.ui.coil_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class CoilOrderActivity_ViewBinding implements Unbinder {
    private CoilOrderActivity target;

    /**
     * Keeps the back view so unbind can remove its click listener.
     */
    private View view2131296310;

    @UiThread
    public CoilOrderActivity_ViewBinding(CoilOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoilOrderActivity_ViewBinding(final CoilOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296310 = view;
        // DebouncingOnClickListener filters repeated clicks before doClick, and the activity's
        // SingleClickAspect filters again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoilOrderActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recycler = null;
        target.otherview = null;
        target.refresh = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
    }
}
