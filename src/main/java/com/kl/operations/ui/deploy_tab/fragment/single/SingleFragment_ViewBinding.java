/*
 * Connects SingleFragment to its inflated layout. The constructor looks up the device-code field,
 * scan icon and Next button, stores them in the fragment's fields, and makes both clickable views
 * call onViewClicked through a DebouncingOnClickListener. unbind undoes this once, clearing the
 * fragment's fields and both listeners; a second call throws.
 */
package com.kl.operations.ui.deploy_tab.fragment.single;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class SingleFragment_ViewBinding implements Unbinder {
  private SingleFragment target;

  private View ivScanView;
  private View btNextView;

  @UiThread
  public SingleFragment_ViewBinding(final SingleFragment target, View source) {
    this.target = target;

    View view;
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", EditText.class);
    // findRequiredView throws if the id is absent, so a layout missing any of the three ids fails
    // when binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SingleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind fails at the check above instead of
    // touching views that are already null.
    this.target = null;

    target.etDeviceCode = null;
    target.ivScan = null;
    target.btNext = null;

    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
