/*
 * Binds the activity's annotated fields to views in its layout and routes clicks on six of them to
 * onViewClicked. The constructor looks up each required view, casts it to the field's type and
 * installs a DebouncingOnClickListener. It keeps the six clickable views in fields so their
 * listeners can be removed later. unbind clears every bound field on the target and every
 * listener, and it can run only once.
 */
package com.kl.operations.ui.my_approval_center;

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

public class MyApprovalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MyApprovalCenterActivity target;

  /**
   * The six clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131296310;
  private View view2131296661;
  private View view2131296669;
  private View view2131296662;
  private View view2131296671;
  private View view2131296673;

  @UiThread
  public MyApprovalCenterActivity_ViewBinding(MyApprovalCenterActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApprovalCenterActivity_ViewBinding(final MyApprovalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error if R.id.back is not in the layout, and the message
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout, the field's declared type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    // The debouncing listener filters rapid repeated clicks before onViewClicked is reached, and
    // SingleClickAspect inside onViewClicked adds its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen steps repeat for each clickable row. Every listener
    // passes the clicked view on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.layout_adjustment, "field 'layoutAdjustment' and method 'onViewClicked'");
    target.layoutAdjustment = Utils.castView(view, R.id.layout_adjustment, "field 'layoutAdjustment'", LinearLayout.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_configuration, "field 'layoutConfiguration' and method 'onViewClicked'");
    target.layoutConfiguration = Utils.castView(view, R.id.layout_configuration, "field 'layoutConfiguration'", LinearLayout.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apply, "field 'layoutApply' and method 'onViewClicked'");
    target.layoutApply = Utils.castView(view, R.id.layout_apply, "field 'layoutApply'", LinearLayout.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lose, "field 'layoutLose' and method 'onViewClicked'");
    target.layoutLose = Utils.castView(view, R.id.layout_lose, "field 'layoutLose'", LinearLayout.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_maxprice, "field 'layoutMaxprice' and method 'onViewClicked'");
    target.layoutMaxprice = Utils.castView(view, R.id.layout_maxprice, "field 'layoutMaxprice'", LinearLayout.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five count labels take no clicks, so they are found and cast in one step and no view is
    // stored for them.
    target.applySum = Utils.findRequiredViewAsType(source, R.id.apply_sum, "field 'applySum'", TextView.class);
    target.loseSum = Utils.findRequiredViewAsType(source, R.id.lose_sum, "field 'loseSum'", TextView.class);
    target.adjustmentSum = Utils.findRequiredViewAsType(source, R.id.adjustment_sum, "field 'adjustmentSum'", TextView.class);
    target.configurationSum = Utils.findRequiredViewAsType(source, R.id.configuration_sum, "field 'configurationSum'", TextView.class);
    target.maxpriceSum = Utils.findRequiredViewAsType(source, R.id.maxprice_sum, "field 'maxpriceSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalCenterActivity target = this.target;
    // A second unbind throws here, because the line below has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.back = null;
    target.layoutAdjustment = null;
    target.layoutConfiguration = null;
    target.layoutApply = null;
    target.layoutLose = null;
    target.layoutMaxprice = null;
    target.applySum = null;
    target.loseSum = null;
    target.adjustmentSum = null;
    target.configurationSum = null;
    target.maxpriceSum = null;

    // Removing each listener breaks the view's link back to the target, which the anonymous
    // listener holds. Only then is the stored view dropped.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
  }
}
