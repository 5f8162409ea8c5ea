/*
 * Binds a MyStoreActivity's views to its fields and wires click handlers through ButterKnife's
 * helpers. The second constructor finds each view under the given root, casts it to the declared
 * type and stores it on the target. For seven clickable views it also keeps its own reference and
 * attaches a DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses all
 * of this: it clears the target's fields, removes each listener and drops the kept references, and
 * it may run only once per binding.
 */
package com.kl.operations.ui.my_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.degin_view.ObservableScrollView;
import com.kl.operations.utils.state_layout.OtherView;

public class MyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the binding as already spent.
   */
  private MyStoreActivity target;

  /**
   * The view* fields keep the clickable views so that unbind can still remove their listeners
   * after the target's fields are nulled.
   */
  private View viewBack;

  private View viewFilterState;

  private View viewFilterCity;

  private View viewFilterType;

  private View viewFilterOrganization;

  private View viewFilterSort;

  /**
   * Kept only for its listener, because tv_content has no field on the target.
   */
  private View viewTvContent;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming this field and method if the id is missing, so
    // the layout must keep every id bound here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and reports the field name if it is
    // not.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one is released on the
    // main thread, and that flag is shared by all such listeners. All seven views call the same
    // onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_state, "field 'filterState' and method 'onViewClicked'");
    target.filterState = Utils.castView(view, R.id.filter_state, "field 'filterState'", RelativeLayout.class);
    viewFilterState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_city, "field 'filterCity' and method 'onViewClicked'");
    target.filterCity = Utils.castView(view, R.id.filter_city, "field 'filterCity'", RelativeLayout.class);
    viewFilterCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_type, "field 'filterType' and method 'onViewClicked'");
    target.filterType = Utils.castView(view, R.id.filter_type, "field 'filterType'", RelativeLayout.class);
    viewFilterType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which looks up and casts in one step and
    // attaches no listener.
    target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvTodayPrice = Utils.findRequiredViewAsType(source, R.id.tv_today_price, "field 'tvTodayPrice'", TextView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", LinearLayout.class);
    target.obser = Utils.findRequiredViewAsType(source, R.id.obser, "field 'obser'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.filter_organization, "field 'filterOrganization' and method 'onViewClicked'");
    target.filterOrganization = Utils.castView(view, R.id.filter_organization, "field 'filterOrganization'", RelativeLayout.class);
    viewFilterOrganization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sort, "field 'filterSort' and method 'onViewClicked'");
    target.filterSort = Utils.castView(view, R.id.filter_sort, "field 'filterSort'", RelativeLayout.class);
    viewFilterSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCreateOrder = Utils.findRequiredViewAsType(source, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    target.tvSuccessOrder = Utils.findRequiredViewAsType(source, R.id.tv_success_order, "field 'tvSuccessOrder'", TextView.class);
    target.tvYesterdayPrice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_price, "field 'tvYesterdayPrice'", TextView.class);
    target.tvTodaySuccessOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_success_order, "field 'tvTodaySuccessOrder'", TextView.class);
    target.tvYesterdaySuccessOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_success_order, "field 'tvYesterdaySuccessOrder'", TextView.class);
    target.tvTodayAddStore = Utils.findRequiredViewAsType(source, R.id.tv_today_add_store, "field 'tvTodayAddStore'", TextView.class);
    target.tvTodayAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_today_add_device, "field 'tvTodayAddDevice'", TextView.class);
    target.tvTodayRefund = Utils.findRequiredViewAsType(source, R.id.tv_today_refund, "field 'tvTodayRefund'", TextView.class);
    target.tvYesterdayRefund = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_refund, "field 'tvYesterdayRefund'", TextView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    // The message names only the method because this view is never stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_content, "method 'onViewClicked'");
    viewTvContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the rest of the teardown.
    MyStoreActivity target = this.target;
    // A second unbind throws here, before any listener removal below could run on a nulled
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set on the target is nulled, so the activity holds no bound views
    // afterwards.
    target.back = null;
    target.filterState = null;
    target.filterCity = null;
    target.filterType = null;
    target.tvStoreNum = null;
    target.tvDeviceNum = null;
    target.tvTodayPrice = null;
    target.normalView = null;
    target.recycler = null;
    target.refresh = null;
    target.topView = null;
    target.otherview = null;
    target.stateView = null;
    target.obser = null;
    target.filterOrganization = null;
    target.filterSort = null;
    target.tvCreateOrder = null;
    target.tvSuccessOrder = null;
    target.tvYesterdayPrice = null;
    target.tvTodaySuccessOrder = null;
    target.tvYesterdaySuccessOrder = null;
    target.tvTodayAddStore = null;
    target.tvTodayAddDevice = null;
    target.tvTodayRefund = null;
    target.tvYesterdayRefund = null;
    target.tvOffline = null;
    target.tvLeave = null;

    // Listeners are removed through the kept references because the target's fields were already
    // cleared above; each reference is then dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilterState.setOnClickListener(null);
    viewFilterState = null;
    viewFilterCity.setOnClickListener(null);
    viewFilterCity = null;
    viewFilterType.setOnClickListener(null);
    viewFilterType = null;
    viewFilterOrganization.setOnClickListener(null);
    viewFilterOrganization = null;
    viewFilterSort.setOnClickListener(null);
    viewFilterSort = null;
    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
  }
}
