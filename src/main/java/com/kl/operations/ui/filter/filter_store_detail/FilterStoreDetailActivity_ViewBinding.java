/*
 * Binds FilterStoreDetailActivity's title and recycler fields to views found by id under a source
 * view. It also hooks the back, reset and submit views to onViewClicked through ButterKnife
 * debouncing listeners. Each clicked view is kept so that unbind can detach its listener. unbind
 * clears the target first and may run only once.
 */
package com.kl.operations.ui.filter.filter_store_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.kl.operations.R;

public class FilterStoreDetailActivity_ViewBinding implements Unbinder {
  private FilterStoreDetailActivity target;

  private View view2131296310;

  private View view2131296481;

  private View view2131296482;

  @UiThread
  public FilterStoreDetailActivity_ViewBinding(FilterStoreDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterStoreDetailActivity_ViewBinding(final FilterStoreDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails when the id is missing or the view has another type, and the description names the
    // field in the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296310 = view;
    // All three listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_bt_reset, "method 'onViewClicked'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_bt_submit, "method 'onViewClicked'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterStoreDetailActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycler = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
