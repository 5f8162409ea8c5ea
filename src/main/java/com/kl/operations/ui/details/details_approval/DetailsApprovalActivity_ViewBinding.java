/*
 * Connects DetailsApprovalActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and routes the back and bt_look clicks into the activity's single
 * onViewClicked, which tells them apart by view id. The clickable views are also kept here, so
 * unbind can detach their listeners after it clears the activity's fields.
 */
package com.kl.operations.ui.details.details_approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

/**
 * Binds the views and click listeners of DetailsApprovalActivity; unbind clears both.
 */
public class DetailsApprovalActivity_ViewBinding implements Unbinder {
  private DetailsApprovalActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's back field is nulled separately.
   */
  private View viewBack;

  private View viewBtLook;

  @UiThread
  public DetailsApprovalActivity_ViewBinding(DetailsApprovalActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // content view is set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsApprovalActivity_ViewBinding(final DetailsApprovalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is absent
    // from source, and castView throws when the view is not of the given class, so a layout change
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its posted reset runs, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_look, "field 'btLook' and method 'onViewClicked'");
    target.btLook = Utils.castView(view, R.id.bt_look, "field 'btLook'", TextView.class);
    viewBtLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.applyType = Utils.findRequiredViewAsType(source, R.id.apply_type, "field 'applyType'", TextView.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
    target.tvObj = Utils.findRequiredViewAsType(source, R.id.tv_obj, "field 'tvObj'", TextView.class);
    target.obj = Utils.findRequiredViewAsType(source, R.id.obj, "field 'obj'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.viewReason = Utils.findRequiredViewAsType(source, R.id.view_reason, "field 'viewReason'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsApprovalActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.tvApply = null;
    target.applyType = null;
    target.applyName = null;
    target.tvObj = null;
    target.obj = null;
    target.tvTime = null;
    target.time = null;
    target.btLook = null;
    target.viewReason = null;
    target.recycler = null;
    target.tvReason = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtLook.setOnClickListener(null);
    viewBtLook = null;
  }
}
