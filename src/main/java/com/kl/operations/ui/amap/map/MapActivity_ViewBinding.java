/*
 * Wires MapActivity's views in the constructor: each required view is found under the source view
 * and cast, and the lookup throws if the view is absent or of the wrong type. Back, confirm,
 * locate and clear-search get debounced click listeners that all call onViewClicked with the
 * tapped view. The map, list, guidelines, centre marker and search box are only assigned. unbind
 * runs once, nulling the fields and detaching the listeners.
 */
package com.kl.operations.ui.amap.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;

import com.kl.operations.R;

/**
 * Binds the views and click listeners of MapActivity; unbind clears both.
 */
public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Kept apart from the activity's fields so unbind can remove the listener even after those
   * fields are nulled.
   */
  private View viewBack;

  private View viewBtSure;

  private View viewIvLocation;

  private View viewSearchEditDelete;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the window's decor view as the search root, so every id must lie within the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // The description string only fills the error message when the view is missing or mistyped.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until a re-enable posted
    // to the main thread runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    viewIvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit_delete, "field 'buttonDelete' and method 'onViewClicked'");
    target.buttonDelete = Utils.castView(view, R.id.search_edit_delete, "field 'buttonDelete'", ImageView.class);
    viewSearchEditDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are found and cast in one step.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.guideline5 = Utils.findRequiredViewAsType(source, R.id.guideline5, "field 'guideline5'", Guideline.class);
    target.ivCenterLocation = Utils.findRequiredViewAsType(source, R.id.iv_center_location, "field 'ivCenterLocation'", ImageView.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'inputText'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not touch any of these views after unbind, since every field is nulled.
    target.btSure = null;
    target.back = null;
    target.map = null;
    target.recyclerview = null;
    target.guideline = null;
    target.ivLocation = null;
    target.guideline2 = null;
    target.guideline5 = null;
    target.ivCenterLocation = null;
    target.buttonDelete = null;
    target.inputText = null;

    // The listeners capture the activity, so removing them cuts the views' link back to it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
    viewIvLocation.setOnClickListener(null);
    viewIvLocation = null;
    viewSearchEditDelete.setOnClickListener(null);
    viewSearchEditDelete = null;
  }
}
