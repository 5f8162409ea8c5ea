/*
 * Connects ForgetPWDActivity to its layout. The constructor looks up each required view, stores it
 * in the activity's fields and attaches listeners: debounced clicks on five views forward to
 * onViewClicked, and touches on the container forward to onTouch. unbind reverses this by nulling
 * the fields and detaching the listeners, and it may run only once per binding.
 */
package com.kl.operations.ui.forget_password;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class ForgetPWDActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private ForgetPWDActivity target;

  /**
   * The views that received listeners are kept so unbind can detach exactly those listeners.
   */
  private View getCodeView;
  private View newShowView;
  private View aginShowView;
  private View loginView;
  private View containerView;
  private View backView;

  @UiThread
  public ForgetPWDActivity_ViewBinding(ForgetPWDActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ForgetPWDActivity_ViewBinding(final ForgetPWDActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so each view is looked up only
    // once.
    View view;
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etVercode = Utils.findRequiredViewAsType(source, R.id.et_vercode, "field 'etVercode'", EditText.class);
    // The description string appears in the exception that ButterKnife's Utils throws if the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onViewClicked'");
    target.btGetcode = Utils.castView(view, R.id.bt_getcode, "field 'btGetcode'", TextView.class);
    getCodeView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before it re-enables itself
    // after a handled click; the activity's SingleClickAspect applies its own check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_new_show, "field 'ivNewShow' and method 'onViewClicked'");
    target.ivNewShow = Utils.castView(view, R.id.iv_new_show, "field 'ivNewShow'", ImageView.class);
    newShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAginPassword = Utils.findRequiredViewAsType(source, R.id.et_agin_password, "field 'etAginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_agin_show, "field 'ivAginShow' and method 'onViewClicked'");
    target.ivAginShow = Utils.castView(view, R.id.iv_agin_show, "field 'ivAginShow'", ImageView.class);
    aginShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onTouch'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", LinearLayout.class);
    containerView = view;
    // Passes on onTouch's result; because that is false, the container's own touch handling still
    // runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0);
      }
    });
    // back gets only a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    ForgetPWDActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the views after unbind.
    target.etTel = null;
    target.etVercode = null;
    target.btGetcode = null;
    target.etNewPassword = null;
    target.ivNewShow = null;
    target.etAginPassword = null;
    target.ivAginShow = null;
    target.btLogin = null;
    target.tvHint = null;
    target.mainContainer = null;
    target.container = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    newShowView.setOnClickListener(null);
    newShowView = null;
    aginShowView.setOnClickListener(null);
    aginShowView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    containerView.setOnTouchListener(null);
    containerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
