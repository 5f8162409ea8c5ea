/*
 * Connects SupplementCompletActivity to its views. The constructor looks up title and num in the
 * root view and sends clicks on back and reset to onViewClicked through debouncing listeners;
 * unbind undoes all of this. The one-argument constructor uses the activity window's decor view as
 * the root.
 */
package com.kl.operations.ui.supplement_six;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class SupplementCompletActivity_ViewBinding implements Unbinder {
  private SupplementCompletActivity target;

  private View backView;

  private View resetView;

  @UiThread
  public SupplementCompletActivity_ViewBinding(SupplementCompletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementCompletActivity_ViewBinding(final SupplementCompletActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its listener later.
    backView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementCompletActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.num = null;

    // Listeners are removed through the stored views, because the target fields have already been
    // set to null.
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
