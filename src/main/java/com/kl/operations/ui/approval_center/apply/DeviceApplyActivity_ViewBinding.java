/*
 * Binds DeviceApplyActivity's back button, tab bar and pager from a root view, wires the back
 * click to onViewClicked, and undoes all of it in unbind.
 */
package com.kl.operations.ui.approval_center.apply;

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

public class DeviceApplyActivity_ViewBinding implements Unbinder {
  private DeviceApplyActivity target;

  private View view2131296310;

  @UiThread
  public DeviceApplyActivity_ViewBinding(DeviceApplyActivity target) {
    // Uses the window's decor view as the root, so binding must run after the content view is set,
    // or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceApplyActivity_ViewBinding(final DeviceApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept only so unbind can remove the click listener.
    view2131296310 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before onViewClicked runs.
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
    DeviceApplyActivity target = this.target;
    // A second unbind throws here, because target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.xtab = null;
    target.viewpage = null;

    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
