/*
 * Binds StoreOrderActivity's views from a root view and sends back and filter clicks to
 * onViewClicked through debouncing listeners. unbind reverses every assignment and may run only
 * once. The one-argument constructor uses the window's decor view as the root.
 */
package com.kl.operations.ui.store_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;

public class StoreOrderActivity_ViewBinding implements Unbinder {
  private StoreOrderActivity target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View view2131296310;

  private View view2131296326;

  @UiThread
  public StoreOrderActivity_ViewBinding(StoreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOrderActivity_ViewBinding(final StoreOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread message. This happens before the aspect in onViewClicked does its own filtering.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
    target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.tvTotleMoney = Utils.findRequiredViewAsType(source, R.id.tv_totle_money, "field 'tvTotleMoney'", TextView.class);
    target.tvTotleOrder = Utils.findRequiredViewAsType(source, R.id.tv_totle_order, "field 'tvTotleOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOrderActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btFilter = null;
    target.tab = null;
    target.viewpage = null;
    target.tvTotleMoney = null;
    target.tvTotleOrder = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // classes.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
