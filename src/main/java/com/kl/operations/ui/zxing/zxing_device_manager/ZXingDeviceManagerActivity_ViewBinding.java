/*
 * Binds a ZXingDeviceManagerActivity's views. Its flMyContainer frame and back layout are found by
 * id in the given root, cast and stored on the activity. Each also gets a debounced click listener
 * that calls the activity's onViewClicked with the clicked view. The binding keeps its own
 * references to both views, so unbind can detach those listeners after it nulls the activity
 * fields.
 */
package com.kl.operations.ui.zxing.zxing_device_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class ZXingDeviceManagerActivity_ViewBinding implements Unbinder {
  private ZXingDeviceManagerActivity target;

  private View viewFlMyContainer;

  private View viewBack;

  @UiThread
  public ZXingDeviceManagerActivity_ViewBinding(ZXingDeviceManagerActivity target) {
    // Defaults the search root to the window's decor view, which spans the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXingDeviceManagerActivity_ViewBinding(final ZXingDeviceManagerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_my_container, "field 'flMyContainer' and method 'onViewClicked'");
    // castView checks that the found view is a FrameLayout, so changing that view's type in the
    // layout means changing this line too.
    target.flMyContainer = Utils.castView(view, R.id.fl_my_container, "field 'flMyContainer'", FrameLayout.class);
    viewFlMyContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZXingDeviceManagerActivity target = this.target;
    // Reading target and then nulling it makes unbind one-shot; calling it again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMyContainer = null;
    target.back = null;

    viewFlMyContainer.setOnClickListener(null);
    viewFlMyContainer = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
