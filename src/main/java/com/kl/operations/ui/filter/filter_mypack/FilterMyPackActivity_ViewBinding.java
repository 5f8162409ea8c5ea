/*
 * Connects FilterMyPackActivity's view fields to views in the layout. Clicks on back, scan, reset
 * and submit go to onViewClicked through debouncing listeners. The constructor does every lookup.
 * unbind reverses them once, clearing the fields and detaching the four listeners it kept
 * references to.
 */
package com.kl.operations.ui.filter.filter_mypack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.kl.operations.R;

public class FilterMyPackActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; because of this, a second unbind call throws.
     */
    private FilterMyPackActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View backView;
    private View filterPackSaoView;
    private View filterBtResetView;
    private View filterBtSubmitView;

    @UiThread
    public FilterMyPackActivity_ViewBinding(FilterMyPackActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterMyPackActivity_ViewBinding(final FilterMyPackActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, so a
        // layout change fails when the activity binds.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.filterPackTime = Utils.findRequiredViewAsType(source, R.id.filter_pack_time, "field 'filterPackTime'", EditText.class);
        target.filterPackNum = Utils.findRequiredViewAsType(source, R.id.filter_pack_num, "field 'filterPackNum'", EditText.class);
        // filter_pack_sao is both a field and a click target, so it is found once, cast to
        // TextView, then given a listener.
        view = Utils.findRequiredView(source, R.id.filter_pack_sao, "field 'filterPackSao' and method 'onViewClicked'");
        target.filterPackSao = Utils.castView(view, R.id.filter_pack_sao, "field 'filterPackSao'", TextView.class);
        filterPackSaoView = view;
        // Every listener forwards to the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.labelsView, "field 'labelsView'", LabelsView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_reset, "method 'onViewClicked'");
        filterBtResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_submit, "method 'onViewClicked'");
        filterBtSubmitView = view;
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
        FilterMyPackActivity target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.filterPackTime = null;
        target.filterPackNum = null;
        target.filterPackSao = null;
        target.labelsView = null;

        // Listeners are removed so the views no longer reach the activity through the captured
        // target.
        filterPackSaoView.setOnClickListener(null);
        filterPackSaoView = null;
        backView.setOnClickListener(null);
        backView = null;
        filterBtResetView.setOnClickListener(null);
        filterBtResetView = null;
        filterBtSubmitView.setOnClickListener(null);
        filterBtSubmitView = null;
    }
}
