/*
 * Binding class for FragmentWeiShenPi. The constructor finds recycler, refresh and otherview in
 * the inflated view and assigns them to the fragment's package-private fields; unbind clears them
 * again. It is built once the layout exists and may be unbound only once.
 */
package com.kl.operations.ui.approval_center.lose.fragment.weishenpi;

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
 * Binds the three required views into the fragment; a missing id fails at bind time with the field
 * name in the message.
 */
public class FragmentWeiShenPi_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the bindings were cleared.
   */
  private FragmentWeiShenPi target;

  @UiThread
  public FragmentWeiShenPi_ViewBinding(FragmentWeiShenPi target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a layout with a different view class under
    // this id fails here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWeiShenPi target = this.target;
    // unbind may run only once; a second call throws because the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set back to null so the fragment keeps no views after unbind.
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
