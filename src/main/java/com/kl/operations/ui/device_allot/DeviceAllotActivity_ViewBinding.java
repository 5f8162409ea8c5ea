/*
 * Wires DeviceAllotActivity to its layout. The constructor looks up each required view under a
 * source view, stores it in the activity's fields, and hooks three clickable views to
 * onViewClicked. unbind reverses all of this, and it may be called only once.
 */
package com.kl.operations.ui.device_allot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.utils.state_layout.OtherView;

import com.kl.operations.R;

/**
 * Binds the views and click listeners of DeviceAllotActivity; unbind clears both.
 */
public class DeviceAllotActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a second unbind sees null and throws.
   */
  private DeviceAllotActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners, including
   * layout_operating, which has no activity field.
   */
  private View viewBack;

  private View viewLayoutOperating;

  private View viewBtSure;

  @UiThread
  public DeviceAllotActivity_ViewBinding(DeviceAllotActivity target) {
    // Without a source view, lookups start from the window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAllotActivity_ViewBinding(final DeviceAllotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is missing
    // from the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // The DebouncingOnClickListener from ButterKnife filters rapid repeated clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_operating is bound only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.layout_operating, "method 'onViewClicked'");
    viewLayoutOperating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views need no listeners and are looked up and cast in one step.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.daiListview = Utils.findRequiredViewAsType(source, R.id.daiList, "field 'daiListview'", RecyclerView.class);
    target.yiListview = Utils.findRequiredViewAsType(source, R.id.yiListview, "field 'yiListview'", RecyclerView.class);
    target.yiBao = Utils.findRequiredViewAsType(source, R.id.yi_bao, "field 'yiBao'", TextView.class);
    target.yi6kou = Utils.findRequiredViewAsType(source, R.id.yi_6kou, "field 'yi6kou'", TextView.class);
    target.yi12kou = Utils.findRequiredViewAsType(source, R.id.yi_12kou, "field 'yi12kou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAllotActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the null listeners below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.back = null;
    target.btSure = null;
    target.recycler = null;
    target.otherView = null;
    target.daiListview = null;
    target.yiListview = null;
    target.yiBao = null;
    target.yi6kou = null;
    target.yi12kou = null;

    // Listeners are removed from the stored views so they no longer call back into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLayoutOperating.setOnClickListener(null);
    viewLayoutOperating = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
