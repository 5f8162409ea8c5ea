/*
 * Connects the activity's layout to its fields and handlers. Each view is looked up by id under
 * the given root and cast to the field's type, with a message naming the field if the lookup or
 * the cast fails. Back clicks reach onViewClicked through a DebouncingOnClickListener, and editor
 * actions from the search box are forwarded to OnEditorAction with its return value passed back.
 * The two views that have listeners are kept so that unbind can detach them.
 */
package com.kl.operations.ui.my_store_serach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class MyStoreSearchActivity_ViewBinding implements Unbinder {
  private MyStoreSearchActivity target;

  private View backClickView;

  private View etContentEditorView;

  @UiThread
  public MyStoreSearchActivity_ViewBinding(MyStoreSearchActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreSearchActivity_ViewBinding(final MyStoreSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks are already filtered by the debouncing listener here, before the activity passes
        // them on to its aspect.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'OnEditorAction'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentEditorView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.OnEditorAction(p0, p1, p2);
      }
    });
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreSearchActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etContent = null;
    target.normalView = null;
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;

    // Detaching the listeners stops callbacks into an activity whose view fields are now null.
    backClickView.setOnClickListener(null);
    backClickView = null;
    ((TextView) etContentEditorView).setOnEditorActionListener(null);
    etContentEditorView = null;
  }
}
