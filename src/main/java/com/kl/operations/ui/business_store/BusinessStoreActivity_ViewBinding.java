/*
 * Binds the back, tab and viewpage fields of BusinessStoreActivity to views found in the decor
 * view or a given source view. Back clicks go through a DebouncingOnClickListener to
 * onViewClicked. unbind later clears those fields and the listener.
 */
package com.kl.operations.ui.business_store;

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

public class BusinessStoreActivity_ViewBinding implements Unbinder {
  private BusinessStoreActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener after the target's fields are
   * nulled.
   */
  private View view7f090136;

  @UiThread
  public BusinessStoreActivity_ViewBinding(BusinessStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessStoreActivity_ViewBinding(final BusinessStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view7f090136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessStoreActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tab = null;
    target.viewpage = null;

    view7f090136.setOnClickListener(null);
    view7f090136 = null;
  }
}
