/*
 * Wires the views of the PersonalCenterActivity layout into the activity's fields and routes their
 * clicks to its single onClick method, then undoes all of it in unbind. The constructor looks up
 * each required view by id. Where the activity keeps a field, it casts the view into that field;
 * for clickable views it also stores the view in this object's own click-view field and attaches a
 * debouncing listener. unbind later uses those stored views to detach the listeners. Construction
 * must happen on the UI thread after the layout is in place, and unbind may succeed only once.
 */
package com.kl.operations.ui.personal_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PersonalCenterActivity target;

  /**
   * One reference per clickable view, fifteen in all, kept so unbind can clear each listener,
   * including the seven views the activity has no field for.
   */
  private View backClickView;
  private View layoutMyInitiateClickView;
  private View layoutMyReviewClickView;
  private View layoutScanItClickView;
  private View layoutMyMerchantClickView;
  private View btLoginoutClickView;
  private View layoutMypackClickView;
  private View layoutBillsClickView;
  private View layoutOfflineClickView;
  private View layoutMyshanghuClickView;
  private View layoutBdClickView;
  private View layoutChargeClickView;
  private View layoutWarehouseClickView;
  private View layoutBackwarehouseClickView;
  private View layoutDivideClickView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window; the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found once, cast into the activity field if
    // there is one, remembered here, then given its listener.
    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // from source; castView likewise throws if the found view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // DebouncingOnClickListener ignores a further click until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once. Every listener here calls the same
    // target.onClick, which must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_initiate, "field 'layout_my_initiate' and method 'onClick'");
    target.layout_my_initiate = Utils.castView(view, R.id.layout_my_initiate, "field 'layout_my_initiate'", RelativeLayout.class);
    layoutMyInitiateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_review, "field 'layout_my_review' and method 'onClick'");
    target.layout_my_review = Utils.castView(view, R.id.layout_my_review, "field 'layout_my_review'", RelativeLayout.class);
    layoutMyReviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_scan_it and layout_my_merchant are cast to LinearLayout, not RelativeLayout; if the
    // layout changes either view's type, the activity field type must change with it or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.layout_scan_it, "field 'layout_scan_it' and method 'onClick'");
    target.layout_scan_it = Utils.castView(view, R.id.layout_scan_it, "field 'layout_scan_it'", LinearLayout.class);
    layoutScanItClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_merchant, "field 'layout_my_merchant' and method 'onClick'");
    target.layout_my_merchant = Utils.castView(view, R.id.layout_my_merchant, "field 'layout_my_merchant'", LinearLayout.class);
    layoutMyMerchantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // otherview and userTel are bound to fields only and get no click listener, so they have no
    // click-view entry and unbind only nulls the field.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.userTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'userTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_loginout, "field 'btLoginout' and method 'onClick'");
    target.btLoginout = Utils.castView(view, R.id.bt_loginout, "field 'btLoginout'", TextView.class);
    btLoginoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mypack, "field 'layoutMypack' and method 'onClick'");
    target.layoutMypack = Utils.castView(view, R.id.layout_mypack, "field 'layoutMypack'", LinearLayout.class);
    layoutMypackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bills, "field 'layoutBills' and method 'onClick'");
    target.layoutBills = Utils.castView(view, R.id.layout_bills, "field 'layoutBills'", LinearLayout.class);
    layoutBillsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only counters, bound the same way as otherview and userTel.
    target.tvFaNum = Utils.findRequiredViewAsType(source, R.id.tv_fa_num, "field 'tvFaNum'", TextView.class);
    target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
    // From here on the views have no activity field; only the listener is attached, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.layout_offline, "method 'onClick'");
    layoutOfflineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myshanghu, "method 'onClick'");
    layoutMyshanghuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bd, "method 'onClick'");
    layoutBdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_charge, "method 'onClick'");
    layoutChargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_warehouse, "method 'onClick'");
    layoutWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_backwarehouse, "method 'onClick'");
    layoutBackwarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the fifteen listeners; any listener added here needs a matching clear-and-null pair
    // in unbind.
    view = Utils.findRequiredView(source, R.id.layout_divide, "method 'onClick'");
    layoutDivideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before touching anything else makes a second call
    // throw here, instead of failing on the already-null click-view fields.
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops the activity's references to the views once binding ends.
    target.back = null;
    target.layout_my_initiate = null;
    target.layout_my_review = null;
    target.layout_scan_it = null;
    target.layout_my_merchant = null;
    target.otherview = null;
    target.userTel = null;
    target.btLoginout = null;
    target.layoutMypack = null;
    target.layoutBills = null;
    target.tvFaNum = null;
    target.tvShenNum = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // target, so listeners left on the views would keep the activity reachable from the view tree.
    backClickView.setOnClickListener(null);
    backClickView = null;
    layoutMyInitiateClickView.setOnClickListener(null);
    layoutMyInitiateClickView = null;
    layoutMyReviewClickView.setOnClickListener(null);
    layoutMyReviewClickView = null;
    layoutScanItClickView.setOnClickListener(null);
    layoutScanItClickView = null;
    layoutMyMerchantClickView.setOnClickListener(null);
    layoutMyMerchantClickView = null;
    btLoginoutClickView.setOnClickListener(null);
    btLoginoutClickView = null;
    layoutMypackClickView.setOnClickListener(null);
    layoutMypackClickView = null;
    layoutBillsClickView.setOnClickListener(null);
    layoutBillsClickView = null;
    layoutOfflineClickView.setOnClickListener(null);
    layoutOfflineClickView = null;
    layoutMyshanghuClickView.setOnClickListener(null);
    layoutMyshanghuClickView = null;
    layoutBdClickView.setOnClickListener(null);
    layoutBdClickView = null;
    layoutChargeClickView.setOnClickListener(null);
    layoutChargeClickView = null;
    layoutWarehouseClickView.setOnClickListener(null);
    layoutWarehouseClickView = null;
    layoutBackwarehouseClickView.setOnClickListener(null);
    layoutBackwarehouseClickView = null;
    layoutDivideClickView.setOnClickListener(null);
    layoutDivideClickView = null;
  }
}
