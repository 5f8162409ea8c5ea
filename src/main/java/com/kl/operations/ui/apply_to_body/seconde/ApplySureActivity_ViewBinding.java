/*
 * Connects ApplySureActivity's annotated fields to views found under its decor view and routes
 * clicks on back and bt_sure to onViewClicked. The constructor looks up each required view by id
 * and fails with the given description if a view is absent or of the wrong type. unbind reverses
 * all of this by clearing the fields and listeners, and it may be called only once.
 */
package com.kl.operations.ui.apply_to_body.seconde;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class ApplySureActivity_ViewBinding implements Unbinder {
  private ApplySureActivity target;

  private View backView;

  private View btSureView;

  @UiThread
  public ApplySureActivity_ViewBinding(ApplySureActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySureActivity_ViewBinding(final ApplySureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept so unbind can remove this view's listener later.
    backView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.obj = Utils.findRequiredViewAsType(source, R.id.obj, "field 'obj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySureActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.tel = null;
    target.type = null;
    target.btSure = null;
    target.recycler = null;
    target.obj = null;

    // The listeners reference the activity through target, so removing them stops the views from
    // keeping it reachable.
    backView.setOnClickListener(null);
    backView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
