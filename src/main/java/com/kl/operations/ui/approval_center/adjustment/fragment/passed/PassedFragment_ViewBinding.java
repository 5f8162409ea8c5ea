/*
 * Links PassedFragment's three view fields to the views found by id under the given root, and
 * clears them again on unbind. Utils.findRequiredViewAsType receives each field's name for use in
 * its failure message.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.passed;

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

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassedFragment target = this.target;
    // target is set to null on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the bound views.
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
