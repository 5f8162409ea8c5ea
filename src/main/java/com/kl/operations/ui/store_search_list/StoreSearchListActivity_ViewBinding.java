/*
 * Connects StoreSearchListActivity's fields to views found under source, sends back-button clicks
 * to onViewClicked(), and undoes all of this in unbind. The constructor looks up each view by id
 * and fails at once, using the quoted description, if one is missing or has the wrong type. It
 * keeps the back view so unbind can remove that listener later.
 */
package com.kl.operations.ui.store_search_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class StoreSearchListActivity_ViewBinding implements Unbinder {
    private StoreSearchListActivity target;
    /**
     * Holds the back view so unbind can detach its click listener. It is nulled once that is done.
     */
    private View view2131296310;

    @UiThread
    public StoreSearchListActivity_ViewBinding(StoreSearchListActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must be in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSearchListActivity_ViewBinding(final StoreSearchListActivity target, View source) {
        this.target = target;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        this.view2131296310 = view;
        // ButterKnife's debouncing listener is used instead of a plain one. Here onViewClicked
        // takes no View, because back is its only source.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSearchListActivity target = this.target;
        // Only one unbind is allowed: the first call nulls target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etContent = null;
        target.back = null;
        target.recycler = null;
        target.refresh = null;
        target.otherview = null;
        // The listener is removed before the reference is dropped, so the view can no longer call
        // into the activity.
        this.view2131296310.setOnClickListener(null);
        this.view2131296310 = null;
    }
}
