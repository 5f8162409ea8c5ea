/*
 * Connects a DeviceLoseActivity to its layout. The constructor finds each view by resource id in
 * the source tree, casts it and stores it in the activity's fields. It also attaches click
 * handlers to the back and confirm views, and both route to the activity's onViewClicked. unbind
 * reverses this by clearing the fields and detaching the handlers, and it may run only once per
 * binding.
 */
package com.kl.operations.ui.device_lose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class DeviceLoseActivity_ViewBinding implements Unbinder {
  private DeviceLoseActivity target;

  /**
   * Kept so unbind can remove the listener from the exact view it was attached to.
   */
  private View backClickView;

  private View btSureLoseClickView;

  @UiThread
  public DeviceLoseActivity_ViewBinding(DeviceLoseActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceLoseActivity_ViewBinding(final DeviceLoseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent from
    // source, so a layout missing any bound view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, then passes the clicked view to the shared onViewClicked handler, which
    // receives both back and confirm clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together and fails if the view is
    // missing or of another type, for example if view_6kong were not a CardView.
    target.view6kong = Utils.findRequiredViewAsType(source, R.id.view_6kong, "field 'view6kong'", CardView.class);
    target.view12kong = Utils.findRequiredViewAsType(source, R.id.view_12kong, "field 'view12kong'", CardView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure_lose, "field 'btSureLose' and method 'onViewClicked'");
    target.btSureLose = Utils.castView(view, R.id.bt_sure_lose, "field 'btSureLose'", TextView.class);
    btSureLoseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler6 = Utils.findRequiredViewAsType(source, R.id.recycler_6, "field 'recycler6'", RecyclerView.class);
    target.recycler12 = Utils.findRequiredViewAsType(source, R.id.recycler_12, "field 'recycler12'", RecyclerView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    target.recyclerBao = Utils.findRequiredViewAsType(source, R.id.recycler_bao, "field 'recyclerBao'", RecyclerView.class);
    target.viewBao = Utils.findRequiredViewAsType(source, R.id.view_bao, "field 'viewBao'", CardView.class);
    target.recyclerLine = Utils.findRequiredViewAsType(source, R.id.recycler_line, "field 'recyclerLine'", RecyclerView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", CardView.class);
    target.recyclerA = Utils.findRequiredViewAsType(source, R.id.recycler_a, "field 'recyclerA'", RecyclerView.class);
    target.viewA = Utils.findRequiredViewAsType(source, R.id.view_a, "field 'viewA'", CardView.class);
    target.recyclerB = Utils.findRequiredViewAsType(source, R.id.recycler_b, "field 'recyclerB'", RecyclerView.class);
    target.viewB = Utils.findRequiredViewAsType(source, R.id.view_b, "field 'viewB'", CardView.class);
    target.recyclerD = Utils.findRequiredViewAsType(source, R.id.recycler_d, "field 'recyclerD'", RecyclerView.class);
    target.viewD = Utils.findRequiredViewAsType(source, R.id.view_d, "field 'viewD'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceLoseActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity.
    this.target = null;

    target.back = null;
    target.view6kong = null;
    target.view12kong = null;
    target.btSureLose = null;
    target.recycler6 = null;
    target.recycler12 = null;
    target.otherView = null;
    target.recyclerBao = null;
    target.viewBao = null;
    target.recyclerLine = null;
    target.viewLine = null;
    target.recyclerA = null;
    target.viewA = null;
    target.recyclerB = null;
    target.viewB = null;
    target.recyclerD = null;
    target.viewD = null;

    // Detaching the listeners drops the anonymous handlers, which hold a reference to the target
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btSureLoseClickView.setOnClickListener(null);
    btSureLoseClickView = null;
  }
}
