/*
 * Looks up the activity's views by id in a source view, stores them in its annotated fields and
 * wires listeners. Taps on back and et_content go through DebouncingOnClickListener to onClick,
 * and editor actions on et_content go to OnEditorAction. The two clickable views are kept in
 * view7f080036 and view7f0800cd so unbind can detach their listeners. unbind clears every field
 * and may run only once.
 */
package com.kl.operations.ui.replace_bd;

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

public class ReplaceBDActivity_ViewBinding implements Unbinder {
  private ReplaceBDActivity target;

  private View view7f080036;

  private View view7f0800cd;

  @UiThread
  public ReplaceBDActivity_ViewBinding(ReplaceBDActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's layout; findRequiredView throws if one is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceBDActivity_ViewBinding(final ReplaceBDActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view7f080036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'et_content', method 'onClick', and method 'OnEditorAction'");
    target.et_content = Utils.castView(view, R.id.et_content, "field 'et_content'", EditText.class);
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the activity's result, so its false lets the editor continue with its default
        // handling.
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
    ReplaceBDActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.et_content = null;
    target.recycler = null;
    target.sidebar = null;
    target.otherview = null;

    // The listeners are removed through the held views, because the activity's fields were already
    // nulled above.
    view7f080036.setOnClickListener(null);
    view7f080036 = null;
    view7f0800cd.setOnClickListener(null);
    ((TextView) view7f0800cd).setOnEditorActionListener(null);
    view7f0800cd = null;
  }
}
