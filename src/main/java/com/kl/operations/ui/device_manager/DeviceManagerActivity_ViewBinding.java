/*
 * Binds DeviceManagerActivity's view fields to views found by id under a source view, and routes
 * clicks on four of them to target.onViewClicked. The constructor does all lookups and listener
 * wiring at once. It keeps those four clickable views in its own fields so unbind can detach their
 * listeners later. unbind then nulls every bound field on the activity and drops the target. The
 * calls must come in that order, constructor then one unbind; a second unbind throws.
 */
package com.kl.operations.ui.device_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class DeviceManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to mean the bindings were
   * already cleared.
   */
  private DeviceManagerActivity target;

  /**
   * This and the next three View fields keep the views that got click listeners, so unbind can
   * reach them after the activity's own fields are nulled.
   */
  private View view2131296310;

  private View view2131296680;

  private View view2131296349;

  private View view2131296350;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * on its window. If it is not, the required lookups below find nothing and throw.
   */
  @UiThread
  public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source or the view has another type. The
   * quoted description names the field (and method) in that error, so a layout change fails here
   * instead of as a later null field.
   */
  @UiThread
  public DeviceManagerActivity_ViewBinding(final DeviceManagerActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split for clickable views because the same View is also stored and given
    // a listener. Plain fields use the combined findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's debounce
    // has reset, so a quick double tap reaches onViewClicked once. Passing the clicked view lets
    // onViewClicked tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
    target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields ending in 6 and in 12 form two parallel groups (id, state, signal, install time,
    // restart button, recyclers, container). Each group is bound to its own distinct layout ids.
    target.deviceid6 = Utils.findRequiredViewAsType(source, R.id.deviceid6, "field 'deviceid6'", TextView.class);
    target.devicestate6 = Utils.findRequiredViewAsType(source, R.id.devicestate6, "field 'devicestate6'", TextView.class);
    target.signal6 = Utils.findRequiredViewAsType(source, R.id.signal6, "field 'signal6'", TextView.class);
    target.installtime6 = Utils.findRequiredViewAsType(source, R.id.installtime6, "field 'installtime6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_restart, "field 'btRestart' and method 'onViewClicked'");
    target.btRestart = Utils.castView(view, R.id.bt_restart, "field 'btRestart'", TextView.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler6 = Utils.findRequiredViewAsType(source, R.id.recycler6, "field 'recycler6'", RecyclerView.class);
    target.recycler6Cb = Utils.findRequiredViewAsType(source, R.id.recycler6_cb, "field 'recycler6Cb'", RecyclerView.class);
    target.recycler12 = Utils.findRequiredViewAsType(source, R.id.recycler12, "field 'recycler12'", RecyclerView.class);
    target.recycler12Cb = Utils.findRequiredViewAsType(source, R.id.recycler12_cb, "field 'recycler12Cb'", RecyclerView.class);
    target.container6 = Utils.findRequiredViewAsType(source, R.id.container_6, "field 'container6'", RelativeLayout.class);
    target.container12 = Utils.findRequiredViewAsType(source, R.id.container_12, "field 'container12'", RelativeLayout.class);
    target.deviceid12 = Utils.findRequiredViewAsType(source, R.id.deviceid12, "field 'deviceid12'", TextView.class);
    target.devicestate12 = Utils.findRequiredViewAsType(source, R.id.devicestate12, "field 'devicestate12'", TextView.class);
    target.signal12 = Utils.findRequiredViewAsType(source, R.id.signal12, "field 'signal12'", TextView.class);
    target.installtime12 = Utils.findRequiredViewAsType(source, R.id.installtime12, "field 'installtime12'", TextView.class);
    // Last of the four clickable views; all four share one handler, so adding a fifth needs a
    // matching stored field and release in unbind.
    view = Utils.findRequiredView(source, R.id.bt_restart12, "field 'btRestart12' and method 'onViewClicked'");
    target.btRestart12 = Utils.castView(view, R.id.bt_restart12, "field 'btRestart12'", TextView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.shanghuName = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghuName'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.bd = Utils.findRequiredViewAsType(source, R.id.bd, "field 'bd'", TextView.class);
    target.viewBd = Utils.findRequiredViewAsType(source, R.id.view_bd, "field 'viewBd'", CardView.class);
    target.nullHint = Utils.findRequiredViewAsType(source, R.id.null_hint, "field 'nullHint'", TextView.class);
    target.viewNull = Utils.findRequiredViewAsType(source, R.id.view_null, "field 'viewNull'", RelativeLayout.class);
  }

  /**
   * The target is read and cleared before any field is touched, so a repeated call hits the guard
   * at once.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added there must be added here
    // too, or the activity keeps that view after unbinding.
    target.back = null;
    target.otherview = null;
    target.layoutOperating = null;
    target.deviceid6 = null;
    target.devicestate6 = null;
    target.signal6 = null;
    target.installtime6 = null;
    target.btRestart = null;
    target.recycler6 = null;
    target.recycler6Cb = null;
    target.recycler12 = null;
    target.recycler12Cb = null;
    target.container6 = null;
    target.container12 = null;
    target.deviceid12 = null;
    target.devicestate12 = null;
    target.signal12 = null;
    target.installtime12 = null;
    target.btRestart12 = null;
    target.deviceId = null;
    target.deviceType = null;
    target.shanghuName = null;
    target.storeName = null;
    target.area = null;
    target.address = null;
    target.bd = null;
    target.viewBd = null;
    target.nullHint = null;
    target.viewNull = null;

    // These four fields are always non-null at this point, since the constructor assigns all of
    // them before returning and the guard stops a second pass.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
