/*
 * Connects the views of DivideSecondActivity's layout to the activity's fields and click handler,
 * and later disconnects them. The constructor looks up each view by id, casts it to the field's
 * type, and stores it on the target. Five of the views also get a click listener that forwards to
 * the activity's single onViewClicked method, and each of those views is kept here as well. unbind
 * must run at most once after construction: it clears every field set on the target and removes
 * the five listeners.
 */
package com.kl.operations.ui.divide_deploy.divide_second;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class DivideSecondActivity_ViewBinding implements Unbinder {
  private DivideSecondActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these five views.
   */
  private View backView;
  private View btIdcardFrontView;
  private View btIdcardReverseView;
  private View btBusinessView;
  private View btNextView;

  @UiThread
  public DivideSecondActivity_ViewBinding(DivideSecondActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DivideSecondActivity_ViewBinding(final DivideSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is what appears in
    // that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // All five clickable views send their clicks to the same onViewClicked, so the activity has to
    // tell them apart by the view it is passed. The debouncing listener drops a second click that
    // arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_idcard_front, "field 'btIdcardFront' and method 'onViewClicked'");
    target.btIdcardFront = Utils.castView(view, R.id.bt_idcard_front, "field 'btIdcardFront'", ImageView.class);
    btIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only image view with no listener, so it is found and cast in one step and not kept
    // here.
    target.ivIdcardFront = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_idcard_reverse, "field 'btIdcardReverse' and method 'onViewClicked'");
    target.btIdcardReverse = Utils.castView(view, R.id.bt_idcard_reverse, "field 'btIdcardReverse'", ImageView.class);
    btIdcardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivIdcardReverse = Utils.findRequiredViewAsType(source, R.id.iv_idcard_reverse, "field 'ivIdcardReverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_business, "field 'btBusiness' and method 'onViewClicked'");
    target.btBusiness = Utils.castView(view, R.id.bt_business, "field 'btBusiness'", ImageView.class);
    btBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views are plain fields with no click handling, so unbind only needs to null them.
    target.viewzheng = Utils.findRequiredViewAsType(source, R.id.viewzheng, "field 'viewzheng'", RelativeLayout.class);
    target.tvzheng = Utils.findRequiredViewAsType(source, R.id.tvzheng, "field 'tvzheng'", TextView.class);
    target.viewfan = Utils.findRequiredViewAsType(source, R.id.viewfan, "field 'viewfan'", RelativeLayout.class);
    target.tvfan = Utils.findRequiredViewAsType(source, R.id.tvfan, "field 'tvfan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DivideSecondActivity target = this.target;
    // A second unbind reaches this check with target already null and fails, rather than
    // dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btIdcardFront = null;
    target.ivIdcardFront = null;
    target.btIdcardReverse = null;
    target.ivIdcardReverse = null;
    target.btBusiness = null;
    target.ivBusiness = null;
    target.btNext = null;
    target.viewzheng = null;
    target.tvzheng = null;
    target.viewfan = null;
    target.tvfan = null;

    // Removing the anonymous listeners drops their captured reference to the activity, which would
    // otherwise stay reachable through these views.
    backView.setOnClickListener(null);
    backView = null;
    btIdcardFrontView.setOnClickListener(null);
    btIdcardFrontView = null;
    btIdcardReverseView.setOnClickListener(null);
    btIdcardReverseView = null;
    btBusinessView.setOnClickListener(null);
    btBusinessView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
