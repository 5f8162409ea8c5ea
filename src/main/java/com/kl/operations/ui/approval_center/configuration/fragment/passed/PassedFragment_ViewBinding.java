/*
 * Connects PassedFragment's three view fields to their views by id when constructed, and sets them
 * back to null in unbind.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.passed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class PassedFragment_ViewBinding implements Unbinder {
  private PassedFragment target;

  @UiThread
  public PassedFragment_ViewBinding(PassedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id in source and casts the view; the description string
    // names the field in the error raised when the view is missing or of the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassedFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
