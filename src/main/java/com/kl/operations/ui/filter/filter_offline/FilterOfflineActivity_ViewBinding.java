/*
 * Connects FilterOfflineActivity's annotated fields and its click handler to the views of its
 * layout, and undoes that on unbind. Each required view is looked up by id and cast to the field
 * type. The four clickable views are also kept in fields so unbind can remove their listeners, and
 * their clicks pass through a debouncing listener to onViewClicked.
 */
package com.kl.operations.ui.filter.filter_offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class FilterOfflineActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind call throw.
     */
    private FilterOfflineActivity target;

    /**
     * Clickable views are kept only so unbind can detach their click listeners.
     */
    private View view2131296310;
    private View view2131296741;
    private View view2131296481;
    private View view2131296482;

    @UiThread
    public FilterOfflineActivity_ViewBinding(FilterOfflineActivity target) {
        // Binding to an activity uses its window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterOfflineActivity_ViewBinding(final FilterOfflineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks the found view against the field type, so a widget type changed in the
        // layout fails here.
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296310 = view;
        // The debouncing listener drops repeat clicks that arrive while an earlier one is still
        // pending; onViewClicked then routes the click through the aspect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler are found and cast in one step.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", EditText.class);
        view = Utils.findRequiredView(source, R.id.organization, "field 'organization' and method 'onViewClicked'");
        target.organization = Utils.castView(view, R.id.organization, "field 'organization'", TextView.class);
        view2131296741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_reset, "field 'filterBtReset' and method 'onViewClicked'");
        target.filterBtReset = Utils.castView(view, R.id.filter_bt_reset, "field 'filterBtReset'", TextView.class);
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_submit, "field 'filterBtSubmit' and method 'onViewClicked'");
        target.filterBtSubmit = Utils.castView(view, R.id.filter_bt_submit, "field 'filterBtSubmit'", TextView.class);
        view2131296482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FilterOfflineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.name = null;
        target.tel = null;
        target.id = null;
        target.organization = null;
        target.filterBtReset = null;
        target.filterBtSubmit = null;

        // Listeners are removed before the view fields are dropped, so these views no longer call
        // back into the activity.
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
        view2131296482.setOnClickListener(null);
        view2131296482 = null;
    }
}
