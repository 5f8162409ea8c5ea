/*
 * Binds the activity's views by id to its fields and routes the back view's click to onViewClicked
 * through a debouncing listener. The two-argument constructor does the work, while the
 * one-argument form uses the window's decor view as the root. unbind clears every bound field and
 * the stored click listener, and can run only once per binding.
 */
package com.kl.operations.ui.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class StatisticsListActivity_ViewBinding implements Unbinder {
    private StatisticsListActivity target;
    /**
     * Kept so unbind can remove the click listener from the back view.
     */
    private View view2131296310;

    @UiThread
    public StatisticsListActivity_ViewBinding(StatisticsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticsListActivity_ViewBinding(final StatisticsListActivity target, View source) {
        this.target = target;
        // The description string is used in the failure message if the id is not found in the
        // source view, so a layout lacking these ids fails at bind time.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.view2131296310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    }

    @CallSuper
    public void unbind() {
        StatisticsListActivity target = this.target;
        // A second unbind throws, because target is set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.back = null;
        target.title = null;
        target.recycler = null;
        target.otherview = null;
        target.refresh = null;
        this.view2131296310.setOnClickListener(null);
        this.view2131296310 = null;
    }
}
