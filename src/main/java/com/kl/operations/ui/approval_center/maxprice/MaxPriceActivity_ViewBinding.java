/*
 * Connects MaxPriceActivity's fields to its layout views by id. It also wires the back view's
 * click to onViewClicked through a DebouncingOnClickListener, and unbind reverses all of this. A
 * binding can be cleared once; a second unbind throws IllegalStateException.
 */
package com.kl.operations.ui.approval_center.maxprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;

public class MaxPriceActivity_ViewBinding implements Unbinder {
    private MaxPriceActivity target;
    /**
     * Kept so unbind can remove the click listener set on the back view.
     */
    private View view2131296310;

    @UiThread
    public MaxPriceActivity_ViewBinding(MaxPriceActivity activity) {
        // With no root given, views are looked up from the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MaxPriceActivity_ViewBinding(final MaxPriceActivity activity, View view) {
        target = activity;
        // findRequiredView fails when R.id.back is absent, and its message names both the field
        // and the click method that depend on it.
        View backView = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onViewClicked'");
        activity.back = (RelativeLayout)Utils.castView(backView, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296310 = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                activity.onViewClicked();
            }
        });
        activity.xtab = (XTabLayout)Utils.findRequiredViewAsType(view, R.id.xtab, "field 'xtab'", XTabLayout.class);
        activity.viewpage = (ViewPager)Utils.findRequiredViewAsType(view, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    }

    @CallSuper
    public void unbind() {
        MaxPriceActivity activity = this.target;
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a repeated call hits the check above.
        this.target = null;
        activity.back = null;
        activity.xtab = null;
        activity.viewpage = null;
        this.view2131296310.setOnClickListener(null);
        this.view2131296310 = null;
    }
}
