/*
 * Connects DeviceToLWActivity's annotated fields to the views in its layout and routes taps on
 * back and bt_sure to onViewClicked. The constructor looks up each required view by id and casts
 * it to the field's type. For the two clickable views it also keeps the view so unbind can later
 * remove its listener. unbind clears the fields and listeners and may be called only once.
 */
package com.kl.operations.ui.DeviceToLW;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class DeviceToLWActivity_ViewBinding implements Unbinder {
    private DeviceToLWActivity target;

    private View backView;
    private View btSureView;

    @UiThread
    public DeviceToLWActivity_ViewBinding(DeviceToLWActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceToLWActivity_ViewBinding(final DeviceToLWActivity target,
                                          View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing, naming both the field
        // and the method that need the view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat taps before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
        btSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceToLWActivity target = this.target;
        // A second call finds target null and throws, so bindings are released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recycler = null;
        target.btSure = null;
        target.otherview = null;

        // The removed listeners captured target, so clearing them stops the views from holding the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        btSureView.setOnClickListener(null);
        btSureView = null;
    }
}
