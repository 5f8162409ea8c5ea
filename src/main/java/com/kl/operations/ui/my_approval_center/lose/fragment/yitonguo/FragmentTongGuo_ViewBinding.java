/*
 * Connects FragmentTongGuo's three annotated fields to views found by id under the given root, and
 * clears them again on unbind. The constructor looks up recycler, refresh and otherview with
 * findRequiredViewAsType, passing each field's name for its error message. unbind nulls the stored
 * target before clearing the fields.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class FragmentTongGuo_ViewBinding implements Unbinder {
  private FragmentTongGuo target;

  @UiThread
  public FragmentTongGuo_ViewBinding(FragmentTongGuo target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTongGuo target = this.target;
    // Because target was nulled on the first call, a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
