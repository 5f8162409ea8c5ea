/*
 * Links MyAdjusmentActivity's annotated fields to views in its layout and routes clicks on the
 * back view to onViewClicked. unbind reverses every step once, so calling it twice fails.
 */
package com.kl.operations.ui.my_approval_center.adjustment;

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

public class MyAdjusmentActivity_ViewBinding implements Unbinder {
  private MyAdjusmentActivity target;

  private View backView;

  @UiThread
  public MyAdjusmentActivity_ViewBinding(MyAdjusmentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAdjusmentActivity_ViewBinding(final MyAdjusmentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // The back view is kept separately because unbind nulls target.back before it removes the
    // click listener.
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
    MyAdjusmentActivity target = this.target;
    // The first unbind clears target, so a second call fails here and does not touch the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.xtab = null;
    target.viewpage = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
