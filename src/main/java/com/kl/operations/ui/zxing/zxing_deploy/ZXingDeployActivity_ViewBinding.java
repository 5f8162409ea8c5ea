/*
 * Connects a ZXingDeployActivity to its layout. The constructor looks up the container and back
 * views by id, stores them in the activity's fields and attaches debounced click listeners, both
 * of which forward to onViewClicked. unbind reverses all of it, clearing the activity fields and
 * the listeners, and it can run only once per binding.
 */
package com.kl.operations.ui.zxing.zxing_deploy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class ZXingDeployActivity_ViewBinding implements Unbinder {
  private ZXingDeployActivity target;

  private View viewFlMyContainer;

  private View viewBack;

  @UiThread
  public ZXingDeployActivity_ViewBinding(ZXingDeployActivity target) {
    // With no explicit root, views are searched under the activity window's decor view, so the
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXingDeployActivity_ViewBinding(final ZXingDeployActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.fl_my_container, "field 'flMyContainer' and method 'onViewClicked'");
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
    ZXingDeployActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws instead of
    // touching cleared views.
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
