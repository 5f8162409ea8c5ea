/*
 * Connects a DivideFirstActivity's layout views to its fields, and routes its clicks and text
 * edits back to it. The constructor looks up each id under the source view, casts the view to the
 * field's type and stores it on the target. Five views (back, tvMainType, tvMainRatio, ivLook,
 * btNext) get debounced click listeners that all call target.onViewClicked, and etExplain gets a
 * TextWatcher that forwards to target.onTextChanged. The private view fields keep the views that
 * carry listeners, so unbind can detach those listeners after the target's fields are cleared.
 * unbind works only once per instance.
 */
package com.kl.operations.ui.divide_deploy.divide_first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class DivideFirstActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that bindings were already
   * cleared.
   */
  private DivideFirstActivity target;

  /**
   * The views with listeners are kept here as well, because unbind nulls the target's fields
   * before it removes the listeners.
   */
  private View backView;

  private View tvMainTypeView;

  private View tvMainRatioView;

  private View ivLookView;

  /**
   * The same watcher instance is kept so it can be removed later; removeTextChangedListener
   * matches the exact object that was added.
   */
  private TextWatcher etExplainWatcher;
  private View etExplainView;

  private View btNextView;

  @UiThread
  public DivideFirstActivity_ViewBinding(DivideFirstActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DivideFirstActivity_ViewBinding(final DivideFirstActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception thrown when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing base class filters rapid repeat clicks before doClick runs, so a double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tvBd'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreId = Utils.findRequiredViewAsType(source, R.id.tv_store_id, "field 'tvStoreId'", TextView.class);
    // Declared as EditText here, so the view with this id in the layout must be an EditText or the
    // cast throws.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.etMainName = Utils.findRequiredViewAsType(source, R.id.et_main_name, "field 'etMainName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_main_type, "field 'tvMainType' and method 'onViewClicked'");
    target.tvMainType = Utils.castView(view, R.id.tv_main_type, "field 'tvMainType'", TextView.class);
    tvMainTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_ratio, "field 'tvMainRatio' and method 'onViewClicked'");
    target.tvMainRatio = Utils.castView(view, R.id.tv_main_ratio, "field 'tvMainRatio'", TextView.class);
    tvMainRatioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look, "field 'ivLook' and method 'onViewClicked'");
    target.ivLook = Utils.castView(view, R.id.iv_look, "field 'ivLook'", ImageView.class);
    ivLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_explain, "field 'etExplain' and method 'onTextChanged'");
    target.etExplain = Utils.castView(view, R.id.et_explain, "field 'etExplain'", EditText.class);
    etExplainView = view;
    // Only onTextChanged is forwarded, and only the new text is passed on; the start, before and
    // count values are dropped.
    etExplainWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etExplainWatcher);
    // Has no listener, so unlike the others it needs no private view field.
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DivideFirstActivity target = this.target;
    // A second unbind call fails here instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so the guard above rejects any repeat call.
    this.target = null;

    target.back = null;
    target.tvBd = null;
    target.tvStoreName = null;
    target.tvStoreId = null;
    target.tvTel = null;
    target.etMainName = null;
    target.tvMainType = null;
    target.tvMainRatio = null;
    target.ivLook = null;
    target.etExplain = null;
    target.tvWords = null;
    target.btNext = null;

    // The anonymous listeners capture target, so they are detached to stop the views from holding
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvMainTypeView.setOnClickListener(null);
    tvMainTypeView = null;
    tvMainRatioView.setOnClickListener(null);
    tvMainRatioView = null;
    ivLookView.setOnClickListener(null);
    ivLookView = null;
    ((TextView) etExplainView).removeTextChangedListener(etExplainWatcher);
    etExplainWatcher = null;
    etExplainView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
