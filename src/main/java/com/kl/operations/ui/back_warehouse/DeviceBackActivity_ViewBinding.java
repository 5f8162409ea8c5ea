/*
 * Binds DeviceBackActivity's views to its fields and sends clicks on two of them to its
 * onViewClicked handler. The constructor looks up each required view by id under a root view and
 * casts it to the field's type. It keeps the two clickable views in fields so that unbind can
 * later detach their listeners and clear every bound field.
 */
package com.kl.operations.ui.back_warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class DeviceBackActivity_ViewBinding implements Unbinder {
  private DeviceBackActivity target;

  private View view2131296310;

  private View view2131296357;

  @UiThread
  public DeviceBackActivity_ViewBinding(DeviceBackActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceBackActivity_ViewBinding(final DeviceBackActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept so unbind can remove this listener later.
    view2131296310 = view;
    // Both listeners forward to the same onViewClicked, so that method must tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds the view and casts it in one step, for views that need no
    // listener.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvNoUse = Utils.findRequiredViewAsType(source, R.id.tv_no_use, "field 'tvNoUse'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", TextView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other work, so a second unbind call hits the
    // IllegalStateException above.
    this.target = null;

    target.back = null;
    target.progress = null;
    target.tvNoUse = null;
    target.tvAll = null;
    target.recycler = null;
    target.btSubmit = null;
    target.otherview = null;

    // Removing the listeners drops the anonymous listener objects, which keep a reference to the
    // activity.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
