/*
 * Binds OfflineActivity's six view fields from a source view and sends clicks on back and
 * bt_filter to onViewClicked through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the source. unbind nulls the target's fields and detaches both click
 * listeners. A second unbind call throws IllegalStateException.
 */
package com.kl.operations.ui.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class OfflineActivity_ViewBinding implements Unbinder {
  private OfflineActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view2131296310;

  /**
   * Kept so that unbind can remove the click listener from the bt_filter view.
   */
  private View view2131296326;

  @UiThread
  public OfflineActivity_ViewBinding(OfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineActivity_ViewBinding(final OfflineActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
    target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views are bound by type only, with no click handling.
    target.all_device = Utils.findRequiredViewAsType(source, R.id.all_device, "field 'all_device'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind fails the check above.
    this.target = null;

    target.back = null;
    target.btFilter = null;
    target.all_device = null;
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;

    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
