/*
 * Binds RelevanceSuccessActivity's button, title and message views under a root view and sends a
 * button click to the no-argument onViewClicked. Only the button gets its own reference here,
 * because it is the only view whose listener unbind must remove; the title and content views are
 * only assigned to the activity.
 */
package com.kl.operations.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class RelevanceSuccessActivity_ViewBinding implements Unbinder {
  private RelevanceSuccessActivity target;

  private View view2131296321;

  @UiThread
  public RelevanceSuccessActivity_ViewBinding(RelevanceSuccessActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelevanceSuccessActivity_ViewBinding(final RelevanceSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // These two views take no listener, so they are found and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelevanceSuccessActivity target = this.target;
    // target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.title = null;
    target.content = null;

    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
