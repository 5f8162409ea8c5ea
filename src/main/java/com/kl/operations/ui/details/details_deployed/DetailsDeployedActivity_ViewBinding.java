/*
 * Connects DetailsDeployedActivity to its layout. The constructor looks up every view by id under
 * source, stores the typed views in the activity's fields and routes clicks on back,
 * layout_operating, card_store and store_photo into the activity's single onViewClicked, which
 * tells them apart by view id. Those four clickable views are also kept here, so unbind can clear
 * the activity's fields first and then detach each listener. unbind may be called only once.
 */
package com.kl.operations.ui.details.details_deployed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.utils.state_layout.OtherView;

import com.kl.operations.R;

/**
 * Binds the views and click listeners of DetailsDeployedActivity; unbind clears both.
 */
public class DetailsDeployedActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there relies on it.
   */
  private DetailsDeployedActivity target;

  private View viewBack;

  private View viewLayoutOperating;

  /**
   * card_store has no field in the activity, so this reference is the only hold on it, used just
   * to detach its listener.
   */
  private View viewCardStore;

  private View viewStorePhoto;

  @UiThread
  public DetailsDeployedActivity_ViewBinding(DetailsDeployedActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsDeployedActivity_ViewBinding(final DetailsDeployedActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException carrying this description when R.id.back is missing; castView
    // then throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its posted reset
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_operating is both a field and a click source, so it is cast to RelativeLayout and
    // also given the shared listener.
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
    target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
    viewLayoutOperating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the view is found and wired, but there is no cast or field assignment,
    // so any View type works here.
    view = Utils.findRequiredView(source, R.id.card_store, "method 'onViewClicked'");
    viewCardStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // store_photo must be an ImageView; clicks on it go to the same onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.store_photo, "field 'storePhoto' and method 'onViewClicked'");
    target.storePhoto = Utils.castView(view, R.id.store_photo, "field 'storePhoto'", ImageView.class);
    viewStorePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast. Every one of these ids must exist in the
    // layout with the given class, or binding stops with an exception at the first failure and
    // leaves the later fields unset.
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.storeState = Utils.findRequiredViewAsType(source, R.id.store_state, "field 'storeState'", TextView.class);
    target.storeId = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'storeId'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeLevel = Utils.findRequiredViewAsType(source, R.id.store_level, "field 'storeLevel'", TextView.class);
    target.storeCity = Utils.findRequiredViewAsType(source, R.id.store_city, "field 'storeCity'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.storeType = Utils.findRequiredViewAsType(source, R.id.store_type, "field 'storeType'", TextView.class);
    target.storeChain = Utils.findRequiredViewAsType(source, R.id.store_chain, "field 'storeChain'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
    target.storePrice = Utils.findRequiredViewAsType(source, R.id.store_price, "field 'storePrice'", TextView.class);
    target.storePay = Utils.findRequiredViewAsType(source, R.id.store_pay, "field 'storePay'", TextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
    target.shanghuName = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghuName'", TextView.class);
    target.shanghuTel = Utils.findRequiredViewAsType(source, R.id.shanghu_tel, "field 'shanghuTel'", TextView.class);
    target.shanghuLinkman = Utils.findRequiredViewAsType(source, R.id.shanghu_linkman, "field 'shanghuLinkman'", TextView.class);
    target.storeBdname = Utils.findRequiredViewAsType(source, R.id.store_bdname, "field 'storeBdname'", TextView.class);
    target.storeBdtel = Utils.findRequiredViewAsType(source, R.id.store_bdtel, "field 'storeBdtel'", TextView.class);
    target.shanghuLinkname = Utils.findRequiredViewAsType(source, R.id.shanghu_linkname, "field 'shanghuLinkname'", TextView.class);
    target.shanghuLinktype = Utils.findRequiredViewAsType(source, R.id.shanghu_linktype, "field 'shanghuLinktype'", TextView.class);
    target.storeTel = Utils.findRequiredViewAsType(source, R.id.store_tel, "field 'storeTel'", TextView.class);
    target.shanghuFencheng = Utils.findRequiredViewAsType(source, R.id.shanghu_fencheng, "field 'shanghuFencheng'", TextView.class);
    target.storeLinkman = Utils.findRequiredViewAsType(source, R.id.store_linkman, "field 'storeLinkman'", TextView.class);
    target.topPay = Utils.findRequiredViewAsType(source, R.id.top_pay, "field 'topPay'", TextView.class);
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.isjoin = Utils.findRequiredViewAsType(source, R.id.isjoin, "field 'isjoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsDeployedActivity target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including layoutOperating and storePhoto, which also
    // had listeners, so the activity holds no views after this.
    target.back = null;
    target.otherView = null;
    target.storePhoto = null;
    target.storeState = null;
    target.storeId = null;
    target.storeName = null;
    target.storeLevel = null;
    target.storeCity = null;
    target.storeAddress = null;
    target.storeType = null;
    target.storeChain = null;
    target.installTime = null;
    target.storePrice = null;
    target.storePay = null;
    target.storeTime = null;
    target.shanghuName = null;
    target.shanghuTel = null;
    target.shanghuLinkman = null;
    target.storeBdname = null;
    target.storeBdtel = null;
    target.shanghuLinkname = null;
    target.shanghuLinktype = null;
    target.storeTel = null;
    target.shanghuFencheng = null;
    target.storeLinkman = null;
    target.topPay = null;
    target.creatTime = null;
    target.isjoin = null;
    target.layoutOperating = null;

    // Listeners are removed through the views kept here, not through the activity fields, which
    // are already null at this point.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLayoutOperating.setOnClickListener(null);
    viewLayoutOperating = null;
    viewCardStore.setOnClickListener(null);
    viewCardStore = null;
    viewStorePhoto.setOnClickListener(null);
    viewStorePhoto = null;
  }
}
