/*
 * Butter Knife binding for Fragment_Device_Apply: the constructor finds the recycler, refresh
 * layout and state view by id in the given root and stores them in the fragment's fields, and
 * unbind sets those fields back to null.
 */
package com.kl.operations.ui.device_bills.fragment.device_apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class Fragment_Device_Apply_ViewBinding implements Unbinder {
  private Fragment_Device_Apply target;

  @UiThread
  public Fragment_Device_Apply_ViewBinding(Fragment_Device_Apply target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name goes into that message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Device_Apply target = this.target;
    // Unbinding works once only, because target is cleared next and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
