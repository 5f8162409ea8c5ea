/*
 * Connects PassedFragment to its layout. The constructor looks up the three required views by id,
 * casts them, stores them in the fragment's fields and gives each one a DebouncingOnClickListener
 * that forwards to PassedFragment.onClick. unbind reverses this once, clearing the fields and the
 * listeners.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.passed;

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
     * Cleared in unbind; a null target marks the bindings as already released.
     */
    private PassedFragment target;

    /**
     * Each of these keeps a view that got a listener, so unbind can remove the listener without
     * another lookup.
     */
    private View view2131296765;
    private View view2131296784;
    private View view2131296742;

    @UiThread
    public PassedFragment_ViewBinding(final PassedFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is not found in source, and the quoted text names the
        // field and method in the error message.
        view = Utils.findRequiredView(source, R.id.recycler, "field 'recycler' and method 'onClick'");
        target.recycler = Utils.castView(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh_layout, "field 'refresh' and method 'onClick'");
        target.refresh = Utils.castView(view, R.id.refresh_layout, "field 'refresh'", PullToRefreshLayout.class);
        view2131296784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.otherview, "field 'otherview' and method 'onClick'");
        target.otherview = Utils.castView(view, R.id.otherview, "field 'otherview'", OtherView.class);
        view2131296742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PassedFragment target = this.target;
        // A second unbind call throws instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refresh = null;
        target.otherview = null;

        // Listeners are removed through the stored views, so these views no longer call back into
        // the released fragment.
        view2131296765.setOnClickListener(null);
        view2131296765 = null;
        view2131296784.setOnClickListener(null);
        view2131296784 = null;
        view2131296742.setOnClickListener(null);
        view2131296742 = null;
    }
}
