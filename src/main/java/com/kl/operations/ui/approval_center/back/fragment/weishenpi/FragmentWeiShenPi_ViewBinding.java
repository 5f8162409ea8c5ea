/*
 * Connects FragmentWeiShenPi's three view fields to views in an inflated layout, and clears them
 * again on unbind.
 */
package com.kl.operations.ui.approval_center.back.fragment.weishenpi;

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

    // Each lookup finds the view by id and casts it. It throws if the id is missing or the view
    // has another type, naming the field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWeiShenPi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of running twice.
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
