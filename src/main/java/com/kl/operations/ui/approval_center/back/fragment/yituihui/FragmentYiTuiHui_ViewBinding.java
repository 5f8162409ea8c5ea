/*
 * Binds the fragment's recycler, refresh and otherview fields to views found by id under the
 * source view, and sets them back to null on unbind.
 */
package com.kl.operations.ui.approval_center.back.fragment.yituihui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class FragmentYiTuiHui_ViewBinding implements Unbinder {
  private FragmentYiTuiHui target;

  @UiThread
  public FragmentYiTuiHui_ViewBinding(FragmentYiTuiHui target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id and casts it to the given class. The quoted string
    // names the field for the error raised when the view is missing.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentYiTuiHui target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
