/*
 * Connects FragmentDaiFenPei's recycler, refresh and otherview fields to views found by id under
 * the given root, and clears them on unbind. findRequiredViewAsType throws if an id is missing or
 * its view has a different type, so the layout must contain all three ids.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class FragmentDaiFenPei_ViewBinding implements Unbinder {
  private FragmentDaiFenPei target;

  @UiThread
  public FragmentDaiFenPei_ViewBinding(FragmentDaiFenPei target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDaiFenPei target = this.target;
    // Unbind works once. target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three fields are nulled so the fragment holds no reference to the old view tree after
    // unbind.
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
