/*
 * Binds the views of StatisticsAlertActivity's layout into the activity's fields and wires two of
 * them, back and alertOrganize, to the activity's onViewClicked. The one-argument constructor
 * looks up views under the window's decor view, so it must run after the content view is set, and
 * each required lookup fails if its id is absent. unbind then nulls every field it set and
 * detaches both click listeners, and it may be called only once.
 */
package com.kl.operations.ui.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.azlist.AZWaveSideBarView;
import com.kl.operations.utils.state_layout.OtherView;

public class StatisticsAlertActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private StatisticsAlertActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296310;

  /**
   * Holds the alertOrganize view for the same reason.
   */
  private View view2131296297;

  @UiThread
  public StatisticsAlertActivity_ViewBinding(StatisticsAlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsAlertActivity_ViewBinding(final StatisticsAlertActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296310 = view;
    // A debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // rapid second tap is dropped instead of calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titletv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titletv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alert_organize, "field 'alertOrganize' and method 'onViewClicked'");
    target.alertOrganize = Utils.castView(view, R.id.alert_organize, "field 'alertOrganize'", TextView.class);
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alertStatic = Utils.findRequiredViewAsType(source, R.id.alert_static, "field 'alertStatic'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", AZWaveSideBarView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsAlertActivity target = this.target;
    // Reading target before clearing it makes a second unbind throw instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titletv = null;
    target.alertOrganize = null;
    target.alertStatic = null;
    target.recycler = null;
    target.sidebar = null;
    target.otherview = null;

    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
