/*
 * Binds SuccessActivity's back layout and its two text buttons under a root view, stores them in
 * the activity's fields, and sends a click on any of them to onViewClicked along with the clicked
 * view, where the view's id picks the action. The binding keeps a reference to each of the three
 * views so that unbind can remove their listeners. unbind may run only once.
 */
package com.kl.operations.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  private View view2131296310;

  private View view2131296321;

  private View view2131296324;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    // The same local is reused for each of the three views; each description is the text reported
    // if that id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners pass the clicked view on, because the single handler tells the
        // controls apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_deploy, "field 'btDeploy' and method 'onViewClicked'");
    target.btDeploy = Utils.castView(view, R.id.bt_deploy, "field 'btDeploy'", TextView.class);
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessActivity target = this.target;
    // target is cleared first, so a second unbind call throws here instead of running on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btBack = null;
    target.btDeploy = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // nulled just above.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
  }
}
