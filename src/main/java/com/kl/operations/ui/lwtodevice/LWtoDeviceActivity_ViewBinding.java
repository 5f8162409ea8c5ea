/*
 * Binds the activity's views by id and routes clicks on back, confirm and scan to `onViewClicked`
 * through `DebouncingOnClickListener`, which adds ButterKnife's own filter before the single-click
 * aspect. `recycler` and `otherview` are bound only as fields. The views with listeners are kept
 * so `unbind` can detach them. `unbind` clears every bound field and listener and may run once.
 */
package com.kl.operations.ui.lwtodevice;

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
import com.kl.operations.utils.state_layout.OtherView;

public class LWtoDeviceActivity_ViewBinding implements Unbinder {
  private LWtoDeviceActivity target;

  private View backView;

  private View sureView;

  private View saoView;

  @UiThread
  public LWtoDeviceActivity_ViewBinding(LWtoDeviceActivity target) {
    // Using the decor view as root searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LWtoDeviceActivity_ViewBinding(final LWtoDeviceActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws when the id is missing; the text names the field and method for
    // that message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `recycler` and `otherview` need no click handling, so only their fields are set.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_sao, "field 'btSao' and method 'onViewClicked'");
    target.btSao = Utils.castView(view, R.id.bt_sao, "field 'btSao'", TextView.class);
    saoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LWtoDeviceActivity target = this.target;
    // A second `unbind` throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btSure = null;
    target.recycler = null;
    target.btSao = null;
    target.otherview = null;

    // Detaching the listeners drops the views' references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    saoView.setOnClickListener(null);
    saoView = null;
  }
}
