/*
 * Connects StoreDetailsActivity to its layout. The constructor finds each view by id under source,
 * stores the typed views in the activity's fields and routes clicks on back, layout_operating and
 * tv_store_photo into the activity's single onViewClicked, which tells them apart by view id. The
 * three clickable views are also kept here, so unbind can null the activity's fields and then
 * detach each listener; a second unbind throws.
 */
package com.kl.operations.ui.details.details_store_sign;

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
 * Binds the views and click listeners of StoreDetailsActivity; unbind clears both.
 */
public class StoreDetailsActivity_ViewBinding implements Unbinder {
  private StoreDetailsActivity target;

  private View viewBack;

  private View viewLayoutOperating;

  /**
   * Despite its prefix, tv_store_photo is bound as an ImageView; this reference exists so unbind
   * can detach its listener.
   */
  private View viewTvStorePhoto;

  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    // Looks views up under the window's decor view, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with this description if the id is
    // missing, and castView throws if the class differs, so binding fails at once on a layout
    // mismatch.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks that come before its posted reset runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
    target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
    viewLayoutOperating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo view is cast to ImageView here, so changing it to another view type in the layout
    // breaks binding, not just the click.
    view = Utils.findRequiredView(source, R.id.tv_store_photo, "field 'tvStorePhoto' and method 'onViewClicked'");
    target.tvStorePhoto = Utils.castView(view, R.id.tv_store_photo, "field 'tvStorePhoto'", ImageView.class);
    viewTvStorePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field here is otherview in lower case, unlike otherView in the deployed details binding,
    // so names must follow each activity's own fields.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.tvStoreId = Utils.findRequiredViewAsType(source, R.id.tv_store_id, "field 'tvStoreId'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvSuozaiDiqu = Utils.findRequiredViewAsType(source, R.id.tv_suozai_diqu, "field 'tvSuozaiDiqu'", TextView.class);
    target.tvStoreArea = Utils.findRequiredViewAsType(source, R.id.tv_store_area, "field 'tvStoreArea'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
    target.tvStoreChain = Utils.findRequiredViewAsType(source, R.id.tv_store_chain, "field 'tvStoreChain'", TextView.class);
    target.tvStoreTime = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'tvStoreTime'", TextView.class);
    target.tvStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_store_price, "field 'tvStorePrice'", TextView.class);
    target.tvStoreContact = Utils.findRequiredViewAsType(source, R.id.tv_store_contact, "field 'tvStoreContact'", TextView.class);
    target.tvStoreContactTel = Utils.findRequiredViewAsType(source, R.id.tv_store_contact_tel, "field 'tvStoreContactTel'", TextView.class);
    target.tvStoreBdName = Utils.findRequiredViewAsType(source, R.id.tv_store_bd_name, "field 'tvStoreBdName'", TextView.class);
    target.tvStoreBdTel = Utils.findRequiredViewAsType(source, R.id.tv_store_bd_tel, "field 'tvStoreBdTel'", TextView.class);
    // creatTime, installTime and isjoin use the same ids as the other store detail bindings; each
    // binding resolves them only within its own source view.
    target.creatTime = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creatTime'", TextView.class);
    target.installTime = Utils.findRequiredViewAsType(source, R.id.install_time, "field 'installTime'", TextView.class);
    target.isjoin = Utils.findRequiredViewAsType(source, R.id.isjoin, "field 'isjoin'", TextView.class);
    target.tvStoreState = Utils.findRequiredViewAsType(source, R.id.tv_store_state, "field 'tvStoreState'", TextView.class);
    target.storeLinkman = Utils.findRequiredViewAsType(source, R.id.store_linkman, "field 'storeLinkman'", TextView.class);
    target.storePay = Utils.findRequiredViewAsType(source, R.id.store_pay, "field 'storePay'", TextView.class);
    target.topPay = Utils.findRequiredViewAsType(source, R.id.top_pay, "field 'topPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a later unbind throw.
    this.target = null;

    // Every field assigned in the constructor is cleared, so the activity keeps no view references
    // after unbind.
    target.back = null;
    target.otherview = null;
    target.layoutOperating = null;
    target.tvStoreId = null;
    target.tvStoreName = null;
    target.tvSuozaiDiqu = null;
    target.tvStoreArea = null;
    target.tvStoreAddress = null;
    target.tvStoreType = null;
    target.tvStoreChain = null;
    target.tvStoreTime = null;
    target.tvStorePrice = null;
    target.tvStorePhoto = null;
    target.tvStoreContact = null;
    target.tvStoreContactTel = null;
    target.tvStoreBdName = null;
    target.tvStoreBdTel = null;
    target.creatTime = null;
    target.installTime = null;
    target.isjoin = null;
    target.tvStoreState = null;
    target.storeLinkman = null;
    target.storePay = null;
    target.topPay = null;

    // Listeners are removed through the kept views because the activity's fields are null by now.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLayoutOperating.setOnClickListener(null);
    viewLayoutOperating = null;
    viewTvStorePhoto.setOnClickListener(null);
    viewTvStorePhoto = null;
  }
}
