/*
 * Connects ApprovalCenterActivity's annotated fields and click handler to its layout. The
 * constructor looks up each id in the source view and stores the cast view in the matching field
 * of the target. For the seven clickable ids it also installs a debouncing listener that forwards
 * to target.onClick, and it keeps those seven views in its own fields. unbind reverses all of this
 * in one pass and refuses a second call.
 */
package com.kl.operations.ui.approval_center;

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

public class ApprovalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ApprovalCenterActivity target;

  /**
   * This and the six fields below hold the clickable views so unbind can detach their listeners
   * after the target's own fields are cleared.
   */
  private View view2131296310;

  private View view2131296661;

  private View view2131296669;

  private View view2131296662;

  private View view2131296663;

  private View view2131296671;

  private View view2131296672;

  @UiThread
  public ApprovalCenterActivity_ViewBinding(ApprovalCenterActivity target) {
    // Binding an activity uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalCenterActivity_ViewBinding(final ApprovalCenterActivity target, View source) {
    this.target = target;

    // The same local is reused for each clickable id: it is looked up, cast into the target field,
    // kept in a field here, then given its listener.
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView fails with an error naming the field when the found view is not a RelativeLayout.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks on any such
    // listener until the next frame, so a double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_adjustment, "field 'layout_adjustment' and method 'onClick'");
    target.layout_adjustment = Utils.castView(view, R.id.layout_adjustment, "field 'layout_adjustment'", LinearLayout.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_configuration, "field 'layout_configuration' and method 'onClick'");
    target.layout_configuration = Utils.castView(view, R.id.layout_configuration, "field 'layout_configuration'", LinearLayout.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apply, "field 'layoutApply' and method 'onClick'");
    target.layoutApply = Utils.castView(view, R.id.layout_apply, "field 'layoutApply'", LinearLayout.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onClick'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lose, "field 'layoutLose' and method 'onClick'");
    target.layoutLose = Utils.castView(view, R.id.layout_lose, "field 'layoutLose'", LinearLayout.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_maxPrice, "field 'layoutMaxPrice' and method 'onClick'");
    target.layoutMaxPrice = Utils.castView(view, R.id.layout_maxPrice, "field 'layoutMaxPrice'", LinearLayout.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The count TextViews have no click handler, so each is found and cast in one call and needs
    // no field here.
    target.applySum = Utils.findRequiredViewAsType(source, R.id.apply_sum, "field 'applySum'", TextView.class);
    target.backSum = Utils.findRequiredViewAsType(source, R.id.back_sum, "field 'backSum'", TextView.class);
    target.loseSum = Utils.findRequiredViewAsType(source, R.id.lose_sum, "field 'loseSum'", TextView.class);
    target.priceSum = Utils.findRequiredViewAsType(source, R.id.price_sum, "field 'priceSum'", TextView.class);
    target.configSum = Utils.findRequiredViewAsType(source, R.id.config_sum, "field 'configSum'", TextView.class);
    target.maxpriceSum = Utils.findRequiredViewAsType(source, R.id.maxprice_sum, "field 'maxpriceSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalCenterActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views so they are not held after
    // unbinding.
    target.back = null;
    target.layout_adjustment = null;
    target.layout_configuration = null;
    target.layoutApply = null;
    target.layoutBack = null;
    target.layoutLose = null;
    target.layoutMaxPrice = null;
    target.applySum = null;
    target.backSum = null;
    target.loseSum = null;
    target.priceSum = null;
    target.configSum = null;
    target.maxpriceSum = null;

    // Each listener captures the final target, so removing it stops the view from keeping the
    // activity reachable; the view reference is then dropped too.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
  }
}
