/*
 * Connects the activity's fields and its back-button click to views in its layout, and unbind
 * undoes both. The constructors find each required view under a root view, assign the fields, and
 * register a debouncing listener on the back view that calls onViewClicked. That view is kept in a
 * field so unbind can remove the listener later.
 */
package com.kl.operations.ui.my_approval_center.maxprice;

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

/**
 * 设备封顶价审批
 */
public class MaxPriceAutiActivity_ViewBinding implements Unbinder {
  private MaxPriceAutiActivity target;

  private View view2131296310;

  @UiThread
  public MaxPriceAutiActivity_ViewBinding(MaxPriceAutiActivity target) {
    // With no root given, the window's decor view is searched, so all three views must be in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaxPriceAutiActivity_ViewBinding(final MaxPriceAutiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xtab = Utils.findRequiredViewAsType(source, R.id.xtab, "field 'xtab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaxPriceAutiActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.xtab = null;
    target.viewpage = null;

    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
