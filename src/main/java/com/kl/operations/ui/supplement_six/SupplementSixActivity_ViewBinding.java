/*
 * Connects SupplementSixActivity's fields to views under a root view and sends clicks on back and
 * bt_supplement to onViewClicked; unbind undoes all of this. back and bt_supplement are both a
 * field and a click target. Each is found once, cast to its field's type, and kept in a private
 * View so its listener can be removed later. device_id, pop_device and recycler are looked up by
 * type only.
 */
package com.kl.operations.ui.supplement_six;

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

public class SupplementSixActivity_ViewBinding implements Unbinder {
  private SupplementSixActivity target;

  private View backView;

  private View btSupplementView;

  @UiThread
  public SupplementSixActivity_ViewBinding(SupplementSixActivity target) {
    // Uses the activity's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementSixActivity_ViewBinding(final SupplementSixActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws, naming the quoted field,
    // if it is not.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener filters rapid repeat taps on back before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.popDevice = Utils.findRequiredViewAsType(source, R.id.pop_device, "field 'popDevice'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_supplement, "field 'btSupplement' and method 'onViewClicked'");
    target.btSupplement = Utils.castView(view, R.id.bt_supplement, "field 'btSupplement'", TextView.class);
    btSupplementView = view;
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
    SupplementSixActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws IllegalStateException instead of touching
    // fields that are already null.
    this.target = null;

    target.back = null;
    target.deviceId = null;
    target.popDevice = null;
    target.recycler = null;
    target.btSupplement = null;

    // The listeners are removed through the stored views, since the target's fields were just set
    // to null.
    backView.setOnClickListener(null);
    backView = null;
    btSupplementView.setOnClickListener(null);
    btSupplementView = null;
  }
}
