/*
 * Connects MyConfigurationActivity to its layout. The constructor finds each required view under
 * the source view and assigns it to the matching activity field; for six views it also installs a
 * listener that forwards the tap to target.onClick. unbind must be called exactly once, after
 * construction. It reverses the binding by nulling every activity field and detaching those six
 * listeners, so the views no longer reference the activity. A missing view, or one of the wrong
 * class, makes construction fail at once instead of failing at first use.
 */
package com.kl.operations.ui.my_approval_center.configuration;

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
 * Binds the views and click listeners of MyConfigurationActivity; unbind clears both.
 */
public class MyConfigurationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  private MyConfigurationActivity target;

  /**
   * The clickable views are also kept here because unbind nulls the activity's fields first and
   * still needs these references to remove the listeners.
   */
  private View viewBack;

  private View viewImageMsg;

  private View viewImageIdCardPositive;

  private View viewImageIdCardAnti;

  private View viewImageBusinessBusiness;

  private View viewLayoutOperating;

  @UiThread
  public MyConfigurationActivity_ViewBinding(MyConfigurationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConfigurationActivity_ViewBinding(final MyConfigurationActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws, and the description string names both the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView checks that the view is a RelativeLayout before it is assigned to the activity's
    // field.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
    // thread, so a quick double tap reaches target.onClick once. The clicked view is passed along,
    // so one onClick serves all six views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_msg, "field 'image_msg' and method 'onClick'");
    target.image_msg = Utils.castView(view, R.id.image_msg, "field 'image_msg'", ImageView.class);
    viewImageMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_id_card_positive, "field 'image_id_card_positive' and method 'onClick'");
    target.image_id_card_positive = Utils.castView(view, R.id.image_id_card_positive, "field 'image_id_card_positive'", ImageView.class);
    viewImageIdCardPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_id_card_anti, "field 'image_id_card_anti' and method 'onClick'");
    target.image_id_card_anti = Utils.castView(view, R.id.image_id_card_anti, "field 'image_id_card_anti'", ImageView.class);
    viewImageIdCardAnti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_business_business, "field 'image_business_business' and method 'onClick'");
    target.image_business_business = Utils.castView(view, R.id.image_business_business, "field 'image_business_business'", ImageView.class);
    viewImageBusinessBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layout_operating' and method 'onClick'");
    target.layout_operating = Utils.castView(view, R.id.layout_operating, "field 'layout_operating'", RelativeLayout.class);
    viewLayoutOperating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no click handler; findRequiredViewAsType does the lookup and the
    // type check in one step.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.tv_merchant_id = Utils.findRequiredViewAsType(source, R.id.tv_merchant_id, "field 'tv_merchant_id'", TextView.class);
    target.tv_merchant_tel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_tel, "field 'tv_merchant_tel'", TextView.class);
    target.tv_bd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tv_bd'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tv_main_name = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tv_main_name'", TextView.class);
    target.tv_main_type = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tv_main_type'", TextView.class);
    target.tvzheng = Utils.findRequiredViewAsType(source, R.id.tvzheng, "field 'tvzheng'", TextView.class);
    target.tvfan = Utils.findRequiredViewAsType(source, R.id.tvfan, "field 'tvfan'", TextView.class);
    target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConfigurationActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step in this method fails.
    this.target = null;

    target.otherview = null;
    target.back = null;
    target.tv_merchant_name = null;
    target.tv_merchant_id = null;
    target.tv_merchant_tel = null;
    target.tv_bd = null;
    target.tvExplain = null;
    target.tv_main_name = null;
    target.tv_main_type = null;
    target.image_id_card_positive = null;
    target.tvzheng = null;
    target.tvfan = null;
    target.tv_proportion = null;
    target.image_id_card_anti = null;
    target.image_business_business = null;
    target.image_msg = null;
    target.layout_operating = null;

    // Removing the listener drops the anonymous class that captures target; the view reference is
    // then nulled too.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImageMsg.setOnClickListener(null);
    viewImageMsg = null;
    viewImageIdCardPositive.setOnClickListener(null);
    viewImageIdCardPositive = null;
    viewImageIdCardAnti.setOnClickListener(null);
    viewImageIdCardAnti = null;
    viewImageBusinessBusiness.setOnClickListener(null);
    viewImageBusinessBusiness = null;
    viewLayoutOperating.setOnClickListener(null);
    viewLayoutOperating = null;
  }
}
