/*
 * Binds SureBackActivity's views to its fields and sends clicks on the back and bt_sure views to
 * its onViewClicked method. The constructor finds each required view under a root view and casts
 * it to the field's type. It keeps the two clickable views so that unbind can remove their
 * listeners and clear every bound field.
 */
package com.kl.operations.ui.back_warehouse.sure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class SureBackActivity_ViewBinding implements Unbinder {
  private SureBackActivity target;

  private View view2131296310;

  private View view2131296359;

  @UiThread
  public SureBackActivity_ViewBinding(SureBackActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureBackActivity_ViewBinding(final SureBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept so unbind can detach this listener.
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked then passes the click through the click aspect before handling it.
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    view2131296359 = view;
    // Both listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.obj = Utils.findRequiredViewAsType(source, R.id.obj, "field 'obj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws the IllegalStateException above.
    this.target = null;

    target.back = null;
    target.name = null;
    target.tel = null;
    target.btSure = null;
    target.recycler = null;
    target.obj = null;

    // Detaching the listeners releases the anonymous objects that refer to the activity.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
  }
}
