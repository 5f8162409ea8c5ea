/*
 * Binding class for FragmentDaiFenPei. The constructor looks up recycler, refresh and otherview in
 * the inflated view and writes them straight into the fragment's package-private fields; unbind
 * sets them back to null. It must be built after the layout exists and unbound at most once.
 */
package com.kl.operations.ui.approval_center.apply.fragment.daifenpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

/**
 * Binds the three views of FragmentDaiFenPei by id and clears them on unbind.
 */
public class FragmentDaiFenPei_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null marks the bindings as already cleared.
   */
  private FragmentDaiFenPei target;

  @UiThread
  public FragmentDaiFenPei_ViewBinding(FragmentDaiFenPei target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with this id or if its type does not match.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDaiFenPei target = this.target;
    // A second unbind fails rather than running twice silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the fragment can be collected even if a later line
    // throws.
    this.target = null;

    // Fields are nulled so the fragment keeps no views after its view is gone.
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
