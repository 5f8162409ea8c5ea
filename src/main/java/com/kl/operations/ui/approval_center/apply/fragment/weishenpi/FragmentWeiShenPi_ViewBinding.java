/*
 * Binds the fragment's three view fields by id when constructed and clears them on unbind;
 * findRequiredViewAsType throws if a view is missing or has a different type.
 */
package com.kl.operations.ui.approval_center.apply.fragment.weishenpi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class FragmentWeiShenPi_ViewBinding implements Unbinder {
  private FragmentWeiShenPi target;

  @UiThread
  public FragmentWeiShenPi_ViewBinding(FragmentWeiShenPi target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWeiShenPi target = this.target;
    // A second unbind fails right away instead of doing nothing, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views of a torn-down
    // layout.
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
