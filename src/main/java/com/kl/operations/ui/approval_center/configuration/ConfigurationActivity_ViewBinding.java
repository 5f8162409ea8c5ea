/*
 * Wires ConfigurationActivity's three views and their clicks. The constructor looks up back, xtab
 * and viewpage in the given root and casts them into the activity's fields. It also gives each
 * view a DebouncingOnClickListener that calls onClick. unbind reverses this exactly once, clearing
 * the fields and listeners.
 */
package com.kl.operations.ui.approval_center.configuration;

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

public class ConfigurationActivity_ViewBinding implements Unbinder {
  private ConfigurationActivity target;

  private View view2131296310;

  private View view2131297132;

  private View view2131297124;

  @UiThread
  public ConfigurationActivity_ViewBinding(ConfigurationActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigurationActivity_ViewBinding(final ConfigurationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout missing
    // any of these views cannot bind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept so unbind can remove the listener from this same view.
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xtab, "field 'xtab' and method 'onClick'");
    target.xtab = Utils.castView(view, R.id.xtab, "field 'xtab'", XTabLayout.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpage, "field 'viewpage' and method 'onClick'");
    target.viewpage = Utils.castView(view, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigurationActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.xtab = null;
    target.viewpage = null;

    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
  }
}
