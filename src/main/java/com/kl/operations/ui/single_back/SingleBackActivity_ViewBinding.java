/*
 * Binds SingleBackActivity's views and clicks. The constructor looks up each required view under
 * the given root and assigns it to the matching activity field. The back and confirm views also
 * get a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this,
 * clearing the fields and the two listeners, and may run only once.
 */
package com.kl.operations.ui.single_back;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class SingleBackActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null target marks the binding as cleared.
     */
    private SingleBackActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the activity
     * fields are cleared.
     */
    private View backClick;
    private View btSureBackClick;

    @UiThread
    public SingleBackActivity_ViewBinding(SingleBackActivity target) {
        // With no explicit root, views are looked up in the window's decor view, which holds the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleBackActivity_ViewBinding(final SingleBackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout. The same view then serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backClick = view;
        // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
        // then also passes through SingleClickAspect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The display-only views are looked up and cast in one step, which fails if a view is
        // missing or of another type.
        target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
        target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
        target.storeLoacl = Utils.findRequiredViewAsType(source, R.id.store_loacl, "field 'storeLoacl'", TextView.class);
        target.businessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'businessName'", TextView.class);
        target.businessTel = Utils.findRequiredViewAsType(source, R.id.business_tel, "field 'businessTel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_sure_back, "field 'btSureBack' and method 'onViewClicked'");
        target.btSureBack = Utils.castView(view, R.id.bt_sure_back, "field 'btSureBack'", TextView.class);
        btSureBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        target.deviceState = Utils.findRequiredViewAsType(source, R.id.device_state, "field 'deviceState'", TextView.class);
        target.advanceId = Utils.findRequiredViewAsType(source, R.id.advance_id, "field 'advanceId'", TextView.class);
        target.signal = Utils.findRequiredViewAsType(source, R.id.signal, "field 'signal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleBackActivity target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding no longer holds the activity while its
        // fields are nulled through the local copy.
        this.target = null;

        target.back = null;
        target.deviceId = null;
        target.deviceType = null;
        target.storeName = null;
        target.storeAddress = null;
        target.storeLoacl = null;
        target.businessName = null;
        target.businessTel = null;
        target.btSureBack = null;
        target.otherview = null;
        target.deviceState = null;
        target.advanceId = null;
        target.signal = null;

        // Removing the listeners stops later clicks from calling onViewClicked on an unbound
        // activity.
        backClick.setOnClickListener(null);
        backClick = null;
        btSureBackClick.setOnClickListener(null);
        btSureBackClick = null;
    }
}
