/*
 * Connects DeviceDeployActivity's annotated fields and handlers to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and attaches
 * listeners. The back and confirm views call onViewClicked through DebouncingOnClickListener, and
 * the relevance checkbox forwards changes to onCheckedChanged. The three views that get listeners
 * are kept in fields so that unbind can detach them. unbind clears every bound field and listener
 * and can run only once.
 */
package com.kl.operations.ui.device_deploy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class DeviceDeployActivity_ViewBinding implements Unbinder {
  private DeviceDeployActivity target;

  /**
   * Views that received listeners, kept only so unbind can remove those listeners.
   */
  private View view2131296310;

  private View view2131296361;

  private View view2131296785;

  @UiThread
  public DeviceDeployActivity_ViewBinding(DeviceDeployActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceDeployActivity_ViewBinding(final DeviceDeployActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296310 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // released, in addition to the aspect's guard in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are only looked up and cast, so no separate reference is kept for
    // them.
    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
    target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
    target.lingquTime = Utils.findRequiredViewAsType(source, R.id.lingqu_time, "field 'lingquTime'", TextView.class);
    target.stopTime = Utils.findRequiredViewAsType(source, R.id.stop_time, "field 'stopTime'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'businessName'", TextView.class);
    target.businessTel = Utils.findRequiredViewAsType(source, R.id.business_tel, "field 'businessTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure_deploy, "field 'btSureDeploy' and method 'onViewClicked'");
    target.btSureDeploy = Utils.castView(view, R.id.bt_sure_deploy, "field 'btSureDeploy'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relevanceTv = Utils.findRequiredViewAsType(source, R.id.relevance_tv, "field 'relevanceTv'", TextView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    // The checkbox is found as a plain View and cast to CompoundButton so the change listener can
    // be attached.
    view = Utils.findRequiredView(source, R.id.relevance, "field 'relevance' and method 'onCheckedChanged'");
    target.relevance = Utils.castView(view, R.id.relevance, "field 'relevance'", CheckBox.class);
    view2131296785 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", EditText.class);
    target.viewAdvertising = Utils.findRequiredViewAsType(source, R.id.view_advertising, "field 'viewAdvertising'", CardView.class);
    target.viewRelevance = Utils.findRequiredViewAsType(source, R.id.view_relevance, "field 'viewRelevance'", LinearLayout.class);
    target.storeArea = Utils.findRequiredViewAsType(source, R.id.store_area, "field 'storeArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDeployActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.back = null;
    target.deviceId = null;
    target.deviceType = null;
    target.lingquTime = null;
    target.stopTime = null;
    target.storeName = null;
    target.storeAddress = null;
    target.businessName = null;
    target.businessTel = null;
    target.btSureDeploy = null;
    target.relevanceTv = null;
    target.otherview = null;
    target.relevance = null;
    target.etDeviceCode = null;
    target.viewAdvertising = null;
    target.viewRelevance = null;
    target.storeArea = null;

    // Listeners are removed from the stored views so they no longer reach back to the activity.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    ((CompoundButton) view2131296785).setOnCheckedChangeListener(null);
    view2131296785 = null;
  }
}
