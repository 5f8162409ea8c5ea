/*
 * Connects MainActivity to its layout. For nineteen views it finds the view, sets a click listener
 * that forwards to target.onViewClicked, and keeps the view so the listener can be removed later;
 * some of these views also fill a field on the activity. Four more views are only stored in
 * fields. The one-argument constructor uses the window's decor view as the root, so it must run
 * after the layout has been set. unbind reverses all of this and may run only once.
 */
package com.kl.operations.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.utils.state_layout.OtherView;

import com.kl.operations.R;

/**
 * Binds the views and click listeners of MainActivity; unbind clears both.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds null and throws.
   */
  private MainActivity target;

  /**
   * Each of these fields keeps a clicked view so unbind can remove its listener, even when the
   * activity has no field for that view.
   */
  private View viewLayoutBd;

  private View viewLayoutWarehouse;

  private View viewLayoutScanIt;

  private View viewLayoutStatic;

  private View viewLayoutDivide;

  private View viewLayoutCharge;

  private View viewLayoutBills;

  private View viewLayoutOffline;

  private View viewBtLoginout;

  private View viewBtMyStore;

  private View viewBtStoreSearch;

  private View viewBtNewStore;

  private View viewImgScan;

  private View viewLayoutMypack;

  private View viewLayoutBackwarehouse;

  private View viewLayoutMyshanghu;

  private View viewLayoutMyReview;

  private View viewLayoutMyInitiate;

  private View viewLayoutMyMerchant;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view holds the whole window, so every id below must be in the content already set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names the field or method so the
    // message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.layout_bd, "method 'onViewClicked'");
    viewLayoutBd = view;
    // DebouncingOnClickListener ignores clicks on all its views until the re-enable step posted
    // after the first click has run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All click views share one handler, and MainActivity tells them apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_warehouse, "method 'onViewClicked'");
    viewLayoutWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are both a field and a click target are cast to their declared type; castView
    // throws if the layout holds a view of another class.
    view = Utils.findRequiredView(source, R.id.layout_scan_it, "field 'layout_scan_it' and method 'onViewClicked'");
    target.layout_scan_it = Utils.castView(view, R.id.layout_scan_it, "field 'layout_scan_it'", LinearLayout.class);
    viewLayoutScanIt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_static, "method 'onViewClicked'");
    viewLayoutStatic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_divide, "method 'onViewClicked'");
    viewLayoutDivide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_charge, "method 'onViewClicked'");
    viewLayoutCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bills, "field 'layoutBills' and method 'onViewClicked'");
    target.layoutBills = Utils.castView(view, R.id.layout_bills, "field 'layoutBills'", LinearLayout.class);
    viewLayoutBills = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_offline, "method 'onViewClicked'");
    viewLayoutOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginout, "field 'btLoginout' and method 'onViewClicked'");
    target.btLoginout = Utils.castView(view, R.id.bt_loginout, "field 'btLoginout'", TextView.class);
    viewBtLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_store, "method 'onViewClicked'");
    viewBtMyStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_store_search, "method 'onViewClicked'");
    viewBtStoreSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_new_store, "method 'onViewClicked'");
    viewBtNewStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onViewClicked'");
    viewImgScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mypack, "field 'layoutMypack' and method 'onViewClicked'");
    target.layoutMypack = Utils.castView(view, R.id.layout_mypack, "field 'layoutMypack'", LinearLayout.class);
    viewLayoutMypack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_backwarehouse, "method 'onViewClicked'");
    viewLayoutBackwarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myshanghu, "method 'onViewClicked'");
    viewLayoutMyshanghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_review, "field 'layout_my_review' and method 'onViewClicked'");
    // This one is cast to RelativeLayout, unlike the LinearLayout fields above, so the activity's
    // field must use that type.
    target.layout_my_review = Utils.castView(view, R.id.layout_my_review, "field 'layout_my_review'", RelativeLayout.class);
    viewLayoutMyReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_initiate, "field 'layout_my_initiate' and method 'onViewClicked'");
    target.layout_my_initiate = Utils.castView(view, R.id.layout_my_initiate, "field 'layout_my_initiate'", RelativeLayout.class);
    viewLayoutMyInitiate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_merchant, "field 'layout_my_merchant' and method 'onViewClicked'");
    target.layout_my_merchant = Utils.castView(view, R.id.layout_my_merchant, "field 'layout_my_merchant'", LinearLayout.class);
    viewLayoutMyMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are fields only, with no listener, so unbind just sets them to null.
    target.userTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'userTel'", TextView.class);
    target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.tvFaNum = Utils.findRequiredViewAsType(source, R.id.tv_fa_num, "field 'tvFaNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second call fail at once instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it stops holding views after unbind.
    target.layoutMypack = null;
    target.layout_scan_it = null;
    target.layoutBills = null;
    target.userTel = null;
    target.btLoginout = null;
    target.layout_my_review = null;
    target.tvShenNum = null;
    target.layout_my_merchant = null;
    target.otherview = null;
    target.layout_my_initiate = null;
    target.tvFaNum = null;

    // Removes each listener before dropping the view, so a stale view cannot call back into the
    // activity.
    viewLayoutBd.setOnClickListener(null);
    viewLayoutBd = null;
    viewLayoutWarehouse.setOnClickListener(null);
    viewLayoutWarehouse = null;
    viewLayoutScanIt.setOnClickListener(null);
    viewLayoutScanIt = null;
    viewLayoutStatic.setOnClickListener(null);
    viewLayoutStatic = null;
    viewLayoutDivide.setOnClickListener(null);
    viewLayoutDivide = null;
    viewLayoutCharge.setOnClickListener(null);
    viewLayoutCharge = null;
    viewLayoutBills.setOnClickListener(null);
    viewLayoutBills = null;
    viewLayoutOffline.setOnClickListener(null);
    viewLayoutOffline = null;
    viewBtLoginout.setOnClickListener(null);
    viewBtLoginout = null;
    viewBtMyStore.setOnClickListener(null);
    viewBtMyStore = null;
    viewBtStoreSearch.setOnClickListener(null);
    viewBtStoreSearch = null;
    viewBtNewStore.setOnClickListener(null);
    viewBtNewStore = null;
    viewImgScan.setOnClickListener(null);
    viewImgScan = null;
    viewLayoutMypack.setOnClickListener(null);
    viewLayoutMypack = null;
    viewLayoutBackwarehouse.setOnClickListener(null);
    viewLayoutBackwarehouse = null;
    viewLayoutMyshanghu.setOnClickListener(null);
    viewLayoutMyshanghu = null;
    viewLayoutMyReview.setOnClickListener(null);
    viewLayoutMyReview = null;
    viewLayoutMyInitiate.setOnClickListener(null);
    viewLayoutMyInitiate = null;
    viewLayoutMyMerchant.setOnClickListener(null);
    viewLayoutMyMerchant = null;
  }
}
