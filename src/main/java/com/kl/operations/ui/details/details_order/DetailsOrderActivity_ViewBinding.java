/*
 * Binds the activity's layout views to its fields, wires three of them to onViewClicked, and
 * undoes both in unbind. The constructor looks up each id under a root view, keeps the three
 * clickable views in their own fields, and gives each a DebouncingOnClickListener. unbind nulls
 * every bound field, then removes those listeners through the kept views. The binding holds the
 * activity in target until unbind clears it, and unbind may run only once.
 */
package com.kl.operations.ui.details.details_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class DetailsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private DetailsOrderActivity target;

  /**
   * The three clickable views are kept separately because unbind nulls the activity's fields first
   * and still needs these views to detach the listeners.
   */
  private View backClickView;

  private View tvIdClickView;

  private View tvPayidClickView;

  @UiThread
  public DetailsOrderActivity_ViewBinding(DetailsOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOrderActivity_ViewBinding(final DetailsOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting the description string if the layout lacks the
    // id; castView does the same when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // Each click that passes the debouncing listener is forwarded with the clicked view, and
    // onViewClicked then routes it through the single-click aspect as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as back: bind the field, keep the view for unbind, and forward clicks.
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvId' and method 'onViewClicked'");
    target.tvId = Utils.castView(view, R.id.tv_id, "field 'tvId'", TextView.class);
    tvIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are bound in one step with findRequiredViewAsType, which looks
    // up and casts together.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payid, "field 'tvPayid' and method 'onViewClicked'");
    target.tvPayid = Utils.castView(view, R.id.tv_payid, "field 'tvPayid'", TextView.class);
    tvPayidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLendTime = Utils.findRequiredViewAsType(source, R.id.tv_lend_time, "field 'tvLendTime'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvLendAddress = Utils.findRequiredViewAsType(source, R.id.tv_lend_address, "field 'tvLendAddress'", TextView.class);
    target.tvReturnAddress = Utils.findRequiredViewAsType(source, R.id.tv_return_address, "field 'tvReturnAddress'", TextView.class);
    target.tvLendName = Utils.findRequiredViewAsType(source, R.id.tv_lend_name, "field 'tvLendName'", TextView.class);
    target.tvReturnName = Utils.findRequiredViewAsType(source, R.id.tv_return_name, "field 'tvReturnName'", TextView.class);
    target.tvLendDeviceid = Utils.findRequiredViewAsType(source, R.id.tv_lend_deviceid, "field 'tvLendDeviceid'", TextView.class);
    target.tvReturnDeviceid = Utils.findRequiredViewAsType(source, R.id.tv_return_deviceid, "field 'tvReturnDeviceid'", TextView.class);
    target.tvLendHouseid = Utils.findRequiredViewAsType(source, R.id.tv_lend_houseid, "field 'tvLendHouseid'", TextView.class);
    target.tvReturnHouseid = Utils.findRequiredViewAsType(source, R.id.tv_return_houseid, "field 'tvReturnHouseid'", TextView.class);
    target.tvChargerId = Utils.findRequiredViewAsType(source, R.id.tv_charger_id, "field 'tvChargerId'", TextView.class);
    // Container layouts such as viewChargerId are bound as LinearLayout; a different view type
    // under that id in the layout fails the cast.
    target.viewChargerId = Utils.findRequiredViewAsType(source, R.id.view_charger_id, "field 'viewChargerId'", LinearLayout.class);
    target.tvLendDuration = Utils.findRequiredViewAsType(source, R.id.tv_lend_duration, "field 'tvLendDuration'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.viewOrderMoney = Utils.findRequiredViewAsType(source, R.id.view_order_money, "field 'viewOrderMoney'", LinearLayout.class);
    target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
    target.viewPrivilege = Utils.findRequiredViewAsType(source, R.id.view_privilege, "field 'viewPrivilege'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.viewShareMoney = Utils.findRequiredViewAsType(source, R.id.view_share_money, "field 'viewShareMoney'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.viewPayTime = Utils.findRequiredViewAsType(source, R.id.view_pay_time, "field 'viewPayTime'", LinearLayout.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_timeout, "field 'tvTimeOut'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  /**
   * CallSuper means a subclass overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailsOrderActivity target = this.target;
    // A second call finds target null and throws, because the fields and listeners were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code reading them
    // afterwards gets null.
    target.back = null;
    target.tvId = null;
    target.tvState = null;
    target.tvPayid = null;
    target.tvLendTime = null;
    target.tvReturnTime = null;
    target.tvLendAddress = null;
    target.tvReturnAddress = null;
    target.tvLendName = null;
    target.tvReturnName = null;
    target.tvLendDeviceid = null;
    target.tvReturnDeviceid = null;
    target.tvLendHouseid = null;
    target.tvReturnHouseid = null;
    target.tvChargerId = null;
    target.viewChargerId = null;
    target.tvLendDuration = null;
    target.tvOrderMoney = null;
    target.viewOrderMoney = null;
    target.tvPrivilege = null;
    target.viewPrivilege = null;
    target.tvPrice = null;
    target.viewShareMoney = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.viewPayTime = null;
    target.tvTimeOut = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Listeners are removed through the kept views, not the now-null activity fields, and then
    // those references are dropped as well.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvIdClickView.setOnClickListener(null);
    tvIdClickView = null;
    tvPayidClickView.setOnClickListener(null);
    tvPayidClickView = null;
  }
}
