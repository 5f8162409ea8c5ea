/*
 * Binds StatisticsDetailActivity's views into its fields and routes clicks on back and otherview
 * to onViewClicked, where SingleClickAspect decides whether the click body runs. The
 * single-argument constructor searches the window's decor view, so the layout must already be set,
 * and a missing id makes the lookup fail at once. unbind clears every bound field and both
 * listeners, and it throws if called a second time.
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

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class StatisticsDetailActivity_ViewBinding implements Unbinder {
  private StatisticsDetailActivity target;

  /**
   * Kept so unbind can detach the back view's click listener.
   */
  private View view2131296310;

  /**
   * Kept so unbind can detach the otherview click listener.
   */
  private View view2131296742;

  @UiThread
  public StatisticsDetailActivity_ViewBinding(StatisticsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsDetailActivity_ViewBinding(final StatisticsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    // otherview is bound both as a field and as a click target, so taps on the state view also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.otherview, "field 'otherview' and method 'onViewClicked'");
    target.otherview = Utils.castView(view, R.id.otherview, "field 'otherview'", OtherView.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_totle = Utils.findRequiredViewAsType(source, R.id.tv_totle, "field 'tv_totle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the null check.
    this.target = null;

    target.back = null;
    target.title = null;
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
    target.tv_totle = null;

    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
  }
}
