/*
 * Binds FilterOrderActivity's views by id from a root view into its fields and gives the five
 * clickable ones a DebouncingOnClickListener that forwards to onViewClicked. Those clickable views
 * are also kept here so unbind can detach their listeners and drop every reference; unbind works
 * only once per binding.
 */
package com.kl.operations.ui.filter.filter_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.kl.operations.R;

/**
 * 类描述：订单筛选
 */
public class FilterOrderActivity_ViewBinding implements Unbinder {
    private FilterOrderActivity target;
    /**
     * These five fields keep the clickable views (back, reset, submit, start time, end time, in
     * that order) so unbind can remove their listeners.
     */
    private View                view2131296310;
    private View                view2131296481;
    private View                view2131296482;
    private View                view2131296860;
    private View                view2131296453;

    @UiThread
    public FilterOrderActivity_ViewBinding(FilterOrderActivity target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterOrderActivity_ViewBinding(final FilterOrderActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is missing from the root, naming the field and
        // method in the message; castView then checks that the view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296310 = view;
        // butterknife's DebouncingOnClickListener drops a tap that arrives before the re-enable
        // posted after the previous tap has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views take no clicks, so they are only looked up and cast.
        target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", EditText.class);
        target.recyclerIsRefund = Utils.findRequiredViewAsType(source, R.id.recycler_isRefund, "field 'recyclerIsRefund'", LabelsView.class);
        target.recyclerState = Utils.findRequiredViewAsType(source, R.id.recycler_state, "field 'recyclerState'", LabelsView.class);
        // The same lookup, cast, store and listener steps repeat for reset, submit and both date
        // fields.
        view = Utils.findRequiredView(source, R.id.filter_bt_reset, "field 'filterBtReset' and method 'onViewClicked'");
        target.filterBtReset = Utils.castView(view, R.id.filter_bt_reset, "field 'filterBtReset'", TextView.class);
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_submit, "field 'filterBtSubmit' and method 'onViewClicked'");
        target.filterBtSubmit = Utils.castView(view, R.id.filter_bt_submit, "field 'filterBtSubmit'", TextView.class);
        view2131296482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onViewClicked'");
        target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
        view2131296860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
        target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
        view2131296453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterOrderActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.back = null;
        target.orderId = null;
        target.recyclerIsRefund = null;
        target.recyclerState = null;
        target.filterBtReset = null;
        target.filterBtSubmit = null;
        target.startTime = null;
        target.endTime = null;
        // Removing the listeners stops later taps from reaching onViewClicked.
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
        view2131296482.setOnClickListener(null);
        view2131296482 = null;
        view2131296860.setOnClickListener(null);
        view2131296860 = null;
        view2131296453.setOnClickListener(null);
        view2131296453 = null;
    }
}
