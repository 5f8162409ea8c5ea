/*
 * Binds the fragment's recycler, state view and refresh layout from the inflated view, and clears
 * them again on unbind.
 */
package com.kl.operations.ui.store_order.fragment.power_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class PoweBankFragment_ViewBinding implements Unbinder {
  private PoweBankFragment target;

  @UiThread
  public PoweBankFragment_ViewBinding(PoweBankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type, and the field name
    // given here appears in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoweBankFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.otherview = null;
    target.refresh = null;
  }
}
