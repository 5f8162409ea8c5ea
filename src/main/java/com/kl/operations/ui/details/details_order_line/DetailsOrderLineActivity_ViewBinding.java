/*
 * Binds DetailsOrderLineActivity's views with ButterKnife. The constructor looks up each required
 * view under the given root and stores it in the activity's fields. It also attaches debouncing
 * click listeners to back and tv_id, and these call onViewClicked. unbind undoes this once by
 * nulling the fields and removing the listeners; a second call throws.
 */
package com.kl.operations.ui.details.details_order_line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class DetailsOrderLineActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this is how a repeated unbind is detected.
     */
    private DetailsOrderLineActivity target;

    /**
     * Kept so that unbind can still remove the click listeners after the activity's own fields are
     * cleared.
     */
    private View backView;
    private View tvIdView;

    @UiThread
    public DetailsOrderLineActivity_ViewBinding(DetailsOrderLineActivity target) {
        // Uses the window's decor view as the root, so each id is searched for in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsOrderLineActivity_ViewBinding(final DetailsOrderLineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent, and castView
        // then checks that the view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick, so
        // onViewClicked receives fewer taps even before SingleClickAspect sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvId' and method 'onViewClicked'");
        target.tvId = Utils.castView(view, R.id.tv_id, "field 'tvId'", TextView.class);
        tvIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are display-only: each is found and type-checked in one step and
        // gets no listener.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvLendTime = Utils.findRequiredViewAsType(source, R.id.tv_lend_time, "field 'tvLendTime'", TextView.class);
        target.tvLendAddress = Utils.findRequiredViewAsType(source, R.id.tv_lend_address, "field 'tvLendAddress'", TextView.class);
        target.tvLendName = Utils.findRequiredViewAsType(source, R.id.tv_lend_name, "field 'tvLendName'", TextView.class);
        target.tvLendDeviceid = Utils.findRequiredViewAsType(source, R.id.tv_lend_deviceid, "field 'tvLendDeviceid'", TextView.class);
        target.combo = Utils.findRequiredViewAsType(source, R.id.combo, "field 'combo'", TextView.class);
        target.comboDuring = Utils.findRequiredViewAsType(source, R.id.combo_during, "field 'comboDuring'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsOrderLineActivity target = this.target;
        // target is cleared before anything else, so a second unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tvId = null;
        target.tvState = null;
        target.tvLendTime = null;
        target.tvLendAddress = null;
        target.tvLendName = null;
        target.tvLendDeviceid = null;
        target.combo = null;
        target.comboDuring = null;
        target.tvPayMoney = null;
        target.tvBackMoney = null;
        target.tvPrice = null;
        target.tvRealPay = null;
        target.tvCreateTime = null;
        target.tvPayTime = null;

        // Removing the listeners lets the views drop the anonymous listeners, which hold
        // references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        tvIdView.setOnClickListener(null);
        tvIdView = null;
    }
}
