/*
 * Binds DeviceBackActivity's back, xtab and viewpage fields to views found by id in a source view,
 * and routes back clicks to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing the fields and the listener, and it may be called only once.
 */
package com.kl.operations.ui.approval_center.back;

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

public class DeviceBackActivity_ViewBinding implements Unbinder {
  private DeviceBackActivity target;

  private View backView;

  @UiThread
  public DeviceBackActivity_ViewBinding(DeviceBackActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceBackActivity_ViewBinding(final DeviceBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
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
    DeviceBackActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.xtab = null;
    target.viewpage = null;

    // backView is kept so that its listener can be removed here, because target.back has already
    // been cleared above.
    backView.setOnClickListener(null);
    backView = null;
  }
}
