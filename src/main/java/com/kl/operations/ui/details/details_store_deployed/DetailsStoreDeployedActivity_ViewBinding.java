/*
 * Connects the views of the store-deployed details activity to its fields and routes clicks on
 * three of them to one handler. The constructor looks up each view by id under a root view and
 * casts it into the matching activity field. For the back button, filter button and operating
 * layout it also keeps the view and installs a debouncing click listener. unbind reverses this by
 * nulling the activity fields and detaching the listeners, and it may run only once per binding.
 */
package com.kl.operations.ui.details.details_store_deployed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class DetailsStoreDeployedActivity_ViewBinding implements Unbinder {
    private DetailsStoreDeployedActivity target;

    /**
     * These three fields hold the back, filter and operating views, in that order, and exist only
     * so unbind can remove their click listeners.
     */
    private View view2131296310;
    private View view2131296326;
    private View view2131296680;

    @UiThread
    public DetailsStoreDeployedActivity_ViewBinding(DetailsStoreDeployedActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsStoreDeployedActivity_ViewBinding(final DetailsStoreDeployedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that names the field when the id is absent, so a
        // missing view stops binding at that point.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296310 = view;
        // All three listeners forward to the same onViewClicked, which has to tell the views apart
        // by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
        target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
        target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
        view2131296680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsStoreDeployedActivity target = this.target;
        // A second call throws here rather than failing later on the listener fields that the
        // first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.btFilter = null;
        target.recycler = null;
        target.layoutOperating = null;
        target.otherview = null;
        target.refreshLayout = null;

        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131296680.setOnClickListener(null);
        view2131296680 = null;
    }
}
