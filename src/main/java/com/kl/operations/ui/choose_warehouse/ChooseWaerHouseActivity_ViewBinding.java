/*
 * Binds the activity's views from a root view and wires the back button, then clears all of them
 * on unbind. The one-argument constructor uses the window's decor view as that root. Each lookup
 * fails if its id is missing or the view has the wrong type. The back view is kept so that unbind
 * can detach its listener.
 */
package com.kl.operations.ui.choose_warehouse;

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

public class ChooseWaerHouseActivity_ViewBinding implements Unbinder {
    private ChooseWaerHouseActivity target;

    private View backView;

    @UiThread
    public ChooseWaerHouseActivity_ViewBinding(ChooseWaerHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseWaerHouseActivity_ViewBinding(final ChooseWaerHouseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, then calls
        // onViewClicked, which also passes through SingleClickAspect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseWaerHouseActivity target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recycler = null;
        target.refresh = null;
        target.otherview = null;

        // Detaching the listener stops the back view from holding the activity through the
        // anonymous listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
