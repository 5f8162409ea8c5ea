/*
 * Binds the views of DetailsStoreActivity's layout into the activity's fields and connects three
 * of them (back, store photo, layout_operating) to the activity's onViewClicked. The constructors
 * look up each view once by id, cast it to the field's type, and keep the three clickable views so
 * unbind can detach their listeners later. unbind reverses this: it nulls every field the
 * constructor set and clears the three listeners. It may be called only once per binding. The
 * activity must already hold its content view when binding starts, because every lookup runs
 * against a view tree that must contain each id.
 */
package com.kl.operations.ui.details.details_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class DetailsStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private DetailsStoreActivity target;

  /**
   * Held only so unbind can remove the listener; the same holds for the two fields below.
   */
  private View backClickView;

  private View storePhotoClickView;

  private View layoutOperatingClickView;

  /**
   * Uses the window's decor view as the search root, so the lookups succeed only after the
   * activity's layout has been inflated into its window.
   */
  @UiThread
  public DetailsStoreActivity_ViewBinding(DetailsStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsStoreActivity_ViewBinding(final DetailsStoreActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both stored in a field and made clickable. It is found untyped first and
    // then cast, so the raw View is kept for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap does not
    // run onViewClicked twice. The activity tells the three click sources apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.storeId = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'storeId'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.store_level = Utils.findRequiredViewAsType(source, R.id.store_level, "field 'store_level'", TextView.class);
    target.storeCity = Utils.findRequiredViewAsType(source, R.id.store_city, "field 'storeCity'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeType = Utils.findRequiredViewAsType(source, R.id.store_type, "field 'storeType'", TextView.class);
    target.storeChain = Utils.findRequiredViewAsType(source, R.id.store_chain, "field 'storeChain'", TextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
    target.storePay = Utils.findRequiredViewAsType(source, R.id.store_pay, "field 'storePay'", TextView.class);
    target.storePrice = Utils.findRequiredViewAsType(source, R.id.store_price, "field 'storePrice'", TextView.class);
    // Uses the same find-then-cast pattern as back, because storePhoto is also a click source.
    view = Utils.findRequiredView(source, R.id.store_photo, "field 'storePhoto' and method 'onViewClicked'");
    target.storePhoto = Utils.castView(view, R.id.store_photo, "field 'storePhoto'", ImageView.class);
    storePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.storeLinkman = Utils.findRequiredViewAsType(source, R.id.store_linkman, "field 'storeLinkman'", TextView.class);
    target.storeTel = Utils.findRequiredViewAsType(source, R.id.store_tel, "field 'storeTel'", TextView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
    target.isjoin = Utils.findRequiredViewAsType(source, R.id.isjoin, "field 'isjoin'", TextView.class);
    target.topPay = Utils.findRequiredViewAsType(source, R.id.top_pay, "field 'topPay'", TextView.class);
    // This is the third and last click source; every lookup after it only fills a field.
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
    target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
    layoutOperatingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nullHint = Utils.findRequiredViewAsType(source, R.id.null_hint, "field 'nullHint'", TextView.class);
    target.viewNull = Utils.findRequiredViewAsType(source, R.id.view_null, "field 'viewNull'", RelativeLayout.class);
    target.shanghuLinktype = Utils.findRequiredViewAsType(source, R.id.shanghu_linktype, "field 'shanghuLinktype'", TextView.class);
    target.shanghuLinkname = Utils.findRequiredViewAsType(source, R.id.shanghu_linkname, "field 'shanghuLinkname'", TextView.class);
    target.tvBdname = Utils.findRequiredViewAsType(source, R.id.tv_bdname, "field 'tvBdname'", TextView.class);
    target.tv_bdtel = Utils.findRequiredViewAsType(source, R.id.tv_bdtel, "field 'tv_bdtel'", TextView.class);
    target.bdname = Utils.findRequiredViewAsType(source, R.id.bdname, "field 'bdname'", TextView.class);
    target.bdtel = Utils.findRequiredViewAsType(source, R.id.bdtel, "field 'bdtel'", TextView.class);
    target.storeState = Utils.findRequiredViewAsType(source, R.id.store_state, "field 'storeState'", TextView.class);
    target.storemz = Utils.findRequiredViewAsType(source, R.id.storemz, "field 'storemz'", TextView.class);
    target.viewlinkType = Utils.findRequiredViewAsType(source, R.id.viewlinkType, "field 'viewlinkType'", LinearLayout.class);
    target.viewlinkName = Utils.findRequiredViewAsType(source, R.id.viewlinkName, "field 'viewlinkName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsStoreActivity target = this.target;
    // A second call throws here, because the first call nulls this.target before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.storeId = null;
    target.storeName = null;
    target.store_level = null;
    target.storeCity = null;
    target.storeAddress = null;
    target.storeType = null;
    target.storeChain = null;
    target.storeTime = null;
    target.storePay = null;
    target.storePrice = null;
    target.storePhoto = null;
    target.storeLinkman = null;
    target.storeTel = null;
    target.otherview = null;
    target.creatTime = null;
    target.installTime = null;
    target.isjoin = null;
    target.topPay = null;
    target.layoutOperating = null;
    target.nullHint = null;
    target.viewNull = null;
    target.shanghuLinktype = null;
    target.shanghuLinkname = null;
    target.tvBdname = null;
    target.tv_bdtel = null;
    target.bdname = null;
    target.bdtel = null;
    target.storeState = null;
    target.storemz = null;
    target.viewlinkType = null;
    target.viewlinkName = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep the activity reachable after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    storePhotoClickView.setOnClickListener(null);
    storePhotoClickView = null;
    layoutOperatingClickView.setOnClickListener(null);
    layoutOperatingClickView = null;
  }
}
