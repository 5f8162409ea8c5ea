/*
 * Assigns the fragment's recycler, otherview and refresh fields from views found under the given
 * root, failing if any is missing. unbind clears the fields so the fragment stops holding those
 * views.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class NotApprovedFragment_ViewBinding implements Unbinder {
  private NotApprovedFragment target;

  @UiThread
  public NotApprovedFragment_ViewBinding(NotApprovedFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    // The refresh field is bound to the refresh_layout id, not to an id named refresh.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotApprovedFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.otherview = null;
    target.refresh = null;
  }
}
