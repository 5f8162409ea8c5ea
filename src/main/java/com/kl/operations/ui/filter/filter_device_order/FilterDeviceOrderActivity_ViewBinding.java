/*
 * Binds the filter activity's views from a root view into its fields and wires back, reset and
 * submit to onViewClicked through debouncing click listeners. The three clickable views are also
 * kept in fields, so that unbind can detach their listeners after nulling the activity's view
 * fields.
 */
package com.kl.operations.ui.filter.filter_device_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.kl.operations.R;

public class FilterDeviceOrderActivity_ViewBinding implements Unbinder {
  private FilterDeviceOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener; the two fields below serve the same
   * purpose.
   */
  private View view2131296310;

  private View view2131296481;

  private View view2131296482;

  @UiThread
  public FilterDeviceOrderActivity_ViewBinding(FilterDeviceOrderActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterDeviceOrderActivity_ViewBinding(final FilterDeviceOrderActivity target,
          View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing, it fails with a message that names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that have no click binding are only looked up and cast to their expected type.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", EditText.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_isRefund, "field 'recyclerTime'", LabelsView.class);
    target.recyclerState = Utils.findRequiredViewAsType(source, R.id.recycler_state, "field 'recyclerState'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.filter_bt_reset, "field 'filterBtReset' and method 'onViewClicked'");
    target.filterBtReset = Utils.castView(view, R.id.filter_bt_reset, "field 'filterBtReset'", TextView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_bt_submit, "field 'filterBtSubmit' and method 'onViewClicked'");
    target.filterBtSubmit = Utils.castView(view, R.id.filter_bt_submit, "field 'filterBtSubmit'", TextView.class);
    view2131296482 = view;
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
    FilterDeviceOrderActivity target = this.target;
    // A second unbind hits this check, because the target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.orderId = null;
    target.recyclerTime = null;
    target.recyclerState = null;
    target.filterBtReset = null;
    target.filterBtSubmit = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which they
    // captured as target.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
