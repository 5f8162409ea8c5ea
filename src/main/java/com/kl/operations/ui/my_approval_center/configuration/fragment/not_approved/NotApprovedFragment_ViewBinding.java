/*
 * Connects NotApprovedFragment's recycler, refresh layout and state view to the views inside a
 * given root. It looks each one up by id and requires it to exist. unbind clears those three
 * fields again and can only run once per binding.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved;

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

    // findRequiredViewAsType is given a field description, which it uses for its message when the
    // id is missing or the view has the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotApprovedFragment target = this.target;
    // The target is cleared on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the fragment's fields, so the fragment is no
    // longer held through it.
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
