/*
 * Binds FragmentDaiTuiHui's recycler, refresh and otherview fields to the views with matching ids
 * under the given source view, and each lookup requires the view to exist with the right type.
 * unbind clears the same three fields.
 */
package com.kl.operations.ui.approval_center.back.fragment.daituihui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class FragmentDaiTuiHui_ViewBinding implements Unbinder {
  private FragmentDaiTuiHui target;

  @UiThread
  public FragmentDaiTuiHui_ViewBinding(FragmentDaiTuiHui target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDaiTuiHui target = this.target;
    // target doubles as the bound flag: the first unbind sets it to null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
