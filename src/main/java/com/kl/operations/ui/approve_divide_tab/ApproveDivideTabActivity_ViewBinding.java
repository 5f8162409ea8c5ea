/*
 * Connects ApproveDivideTabActivity's annotated fields and its click handler to views found in a
 * source view, which defaults to the window's decor view. The back view gets a debouncing listener
 * that calls onViewClicked. unbind clears the fields and that listener and may only be called
 * once.
 */
package com.kl.operations.ui.approve_divide_tab;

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

public class ApproveDivideTabActivity_ViewBinding implements Unbinder {
  private ApproveDivideTabActivity target;

  private View view7f090036;

  @UiThread
  public ApproveDivideTabActivity_ViewBinding(ApproveDivideTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveDivideTabActivity_ViewBinding(final ApproveDivideTabActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when R.id.back is missing from the layout, naming the field and
    // method in its message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // The back view is kept so that unbind can remove its listener later.
    view7f090036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveDivideTabActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tab = null;
    target.viewpage = null;

    view7f090036.setOnClickListener(null);
    view7f090036 = null;
  }
}
