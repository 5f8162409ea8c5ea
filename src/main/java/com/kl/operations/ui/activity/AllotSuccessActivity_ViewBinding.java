/*
 * Binds AllotSuccessActivity's back and btBack fields to their layout views. Each is looked up as
 * required, cast and stored, and gets a debouncing listener that calls onViewClicked with the
 * clicked view. unbind reverses this once: it nulls the fields and removes both listeners.
 */
package com.kl.operations.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class AllotSuccessActivity_ViewBinding implements Unbinder {
  private AllotSuccessActivity target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View view2131296310;

  private View view2131296321;

  @UiThread
  public AllotSuccessActivity_ViewBinding(AllotSuccessActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotSuccessActivity_ViewBinding(final AllotSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotSuccessActivity target = this.target;
    // A second unbind throws, because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btBack = null;

    // Detaches the listeners, which capture target, so the views no longer reach the activity.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
