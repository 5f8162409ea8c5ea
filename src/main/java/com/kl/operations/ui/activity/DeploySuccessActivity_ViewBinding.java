/*
 * Binds DeploySuccessActivity's btBack, title and content to the shared layout and gives bt_back a
 * debouncing listener that calls onViewClicked. unbind nulls all three fields, removes the
 * listener, and may run only once.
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

public class DeploySuccessActivity_ViewBinding implements Unbinder {
  private DeploySuccessActivity target;

  private View view2131296321;

  @UiThread
  public DeploySuccessActivity_ViewBinding(DeploySuccessActivity target) {
    // Looks views up from the decor view, so the layout must be set first or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeploySuccessActivity_ViewBinding(final DeploySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These two must exist in the layout, because initView writes text to them right after
    // binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeploySuccessActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.title = null;
    target.content = null;

    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
