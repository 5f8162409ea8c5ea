/*
 * Connects PopDeviceTwelveActivity's annotated fields and click handler to the views in its
 * layout, and unbind undoes that. The constructor looks up each required id under the source view
 * and stores it in the activity. It gives back and bt_send ButterKnife debouncing listeners that
 * call onViewClicked, and unbind clears the fields and then the listeners.
 */
package com.kl.operations.ui.pop_device_twelve;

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

public class PopDeviceTwelveActivity_ViewBinding implements Unbinder {
  private PopDeviceTwelveActivity target;

  private View backView;

  private View btSendView;

  @UiThread
  public PopDeviceTwelveActivity_ViewBinding(PopDeviceTwelveActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopDeviceTwelveActivity_ViewBinding(final PopDeviceTwelveActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that is raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.popDevice = Utils.findRequiredViewAsType(source, R.id.pop_device, "field 'popDevice'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", TextView.class);
    btSendView = view;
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
    PopDeviceTwelveActivity target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.deviceId = null;
    target.popDevice = null;
    target.recycler = null;
    target.btSend = null;

    // Removing the listeners drops the references to the activity that they hold through target.
    backView.setOnClickListener(null);
    backView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
