/*
 * Connects DeviceOrderTabActivity's @BindView fields to views found under a source view and routes
 * clicks on back and bt_filter to onViewClicked. The constructor does all lookups and listener
 * setup at once, and unbind reverses them.
 */
package com.kl.operations.ui.device_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.kl.operations.R;

public class DeviceOrderTabActivity_ViewBinding implements Unbinder {
  private DeviceOrderTabActivity target;

  private View backView;

  private View filterView;

  @UiThread
  public DeviceOrderTabActivity_ViewBinding(DeviceOrderTabActivity target) {
    // For an activity the whole window's decor view is the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceOrderTabActivity_ViewBinding(final DeviceOrderTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with the id, so a
    // layout change that drops the view breaks binding at once.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread re-enables it;
    // SingleClickAspect then adds its own filtering inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
    target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceOrderTabActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btFilter = null;
    target.tab = null;
    target.viewpage = null;
    target.icon = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
