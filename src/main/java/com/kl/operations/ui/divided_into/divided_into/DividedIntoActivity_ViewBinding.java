/*
 * Connects the activity's layout to its fields and handlers. The constructor looks up each
 * required view by id, stores it in the matching field, and wires the back button and search field
 * to forward clicks and editor actions to the activity. The two view fields keep the views that
 * got listeners so unbind can detach them later. unbind clears everything once, and a second call
 * throws.
 */
package com.kl.operations.ui.divided_into.divided_into;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class DividedIntoActivity_ViewBinding implements Unbinder {
  private DividedIntoActivity target;

  private View view2131296310;

  private View view2131296461;

  @UiThread
  public DividedIntoActivity_ViewBinding(DividedIntoActivity target) {
    // The window's decor view is used as the search root, so any id in the inflated layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DividedIntoActivity_ViewBinding(final DividedIntoActivity target, View source) {
    this.target = target;

    View view;
    // This throws with the given description if the id is missing, so a layout without the back
    // view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    // Taps go through Butter Knife's debouncing listener before reaching onClick and the aspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'et_content', method 'onClick', and method 'OnEditorAction'");
    target.et_content = Utils.castView(view, R.id.et_content, "field 'et_content'", EditText.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.OnEditorAction(p0, p1, p2);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DividedIntoActivity target = this.target;
    // Unbinding twice is rejected; target is cleared first so the guard trips on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.et_content = null;
    target.recycler = null;
    target.otherview = null;
    target.refresh = null;

    // Only the listeners set in the constructor are removed, and the view references are dropped
    // so they are not kept past unbind.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296461.setOnClickListener(null);
    ((TextView) view2131296461).setOnEditorActionListener(null);
    view2131296461 = null;
  }
}
