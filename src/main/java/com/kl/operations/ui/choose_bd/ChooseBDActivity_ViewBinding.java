/*
 * Connects ChooseBDActivity's annotated fields and handlers to its layout. The constructor looks
 * up each view by id in the source view, which is the window's decor view by default, and assigns
 * the activity fields. It also attaches a debounced click listener to back and an editor-action
 * listener to the search box. unbind undoes all of this once and throws if it is called again.
 */
package com.kl.operations.ui.choose_bd;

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

import com.kl.operations.R;
import com.kl.operations.utils.azlist.AZWaveSideBarView;
import com.kl.operations.utils.state_layout.OtherView;

public class ChooseBDActivity_ViewBinding implements Unbinder {
  private ChooseBDActivity target;

  /**
   * Kept so that unbind can still detach the listeners after the activity's fields are cleared.
   */
  private View backView;

  private View etContentView;

  @UiThread
  public ChooseBDActivity_ViewBinding(ChooseBDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBDActivity_ViewBinding(final ChooseBDActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the id, so a missing view shows up at bind
    // time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so the
    // dropped click never reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'OnEditorAction'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.OnEditorAction(p0, p1, p2);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", AZWaveSideBarView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target means any later unbind hits the check above and throws.
    this.target = null;

    target.back = null;
    target.etContent = null;
    target.recycler = null;
    target.sidebar = null;
    target.otherview = null;

    backView.setOnClickListener(null);
    backView = null;
    ((TextView) etContentView).setOnEditorActionListener(null);
    etContentView = null;
  }
}
