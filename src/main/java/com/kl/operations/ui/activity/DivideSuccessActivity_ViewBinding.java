/*
 * Binds DivideSuccessActivity's back layout and bt_back text view under a root view, stores them
 * in the activity's fields, and sends a click on either to onViewClicked along with the clicked
 * view. The binding keeps its own reference to each clickable view so that unbind can remove the
 * listeners later. unbind may run only once, and afterwards both activity fields are null.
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

public class DivideSuccessActivity_ViewBinding implements Unbinder {
  private DivideSuccessActivity target;

  private View view2131296310;

  private View view2131296321;

  @UiThread
  public DivideSuccessActivity_ViewBinding(DivideSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DivideSuccessActivity_ViewBinding(final DivideSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The same local is reused for each view; the description string is the text findRequiredView
    // reports if the id is absent from the root.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DivideSuccessActivity target = this.target;
    // Clearing target before any other step makes a second unbind throw here instead of running on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btBack = null;

    // Listeners are detached from the binding's own view references, because the activity fields
    // were nulled just above.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
