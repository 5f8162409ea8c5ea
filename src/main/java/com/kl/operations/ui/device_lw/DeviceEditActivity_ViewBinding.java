/*
 * Wires DeviceEditActivity's views and clicks. The constructor finds the four annotated fields in
 * the root view and gives the confirm, back and scan views a debouncing listener that calls
 * onViewClicked; unbind clears the fields and listeners. Each findRequired call throws if the
 * layout lacks that id, naming the field or method in the message.
 */
package com.kl.operations.ui.device_lw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class DeviceEditActivity_ViewBinding implements Unbinder {
  private DeviceEditActivity target;

  private View rightTvView;

  private View backView;

  private View saoyisaoView;

  @UiThread
  public DeviceEditActivity_ViewBinding(DeviceEditActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceEditActivity_ViewBinding(final DeviceEditActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // right_tv is both a field and a click target, so it is found once, cast, and kept in
    // rightTvView for unbind.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // This debounce runs before the click reaches SingleClickAspect in onViewClicked, so a click
    // must pass both filters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editList = Utils.findRequiredViewAsType(source, R.id.edit_list, "field 'editList'", RecyclerView.class);
    target.etAdvance = Utils.findRequiredViewAsType(source, R.id.et_advance, "field 'etAdvance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saoyisao, "method 'onViewClicked'");
    saoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rightTv = null;
    target.editList = null;
    target.etAdvance = null;

    // Listeners are cleared because each anonymous listener holds the activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    saoyisaoView.setOnClickListener(null);
    saoyisaoView = null;
  }
}
