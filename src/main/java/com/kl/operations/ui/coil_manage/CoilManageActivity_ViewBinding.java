/*
 * Connects CoilManageActivity's @BindView fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, stores it on the activity, and gives back and
 * bt_back debouncing click listeners that forward to onViewClicked. unbind reverses this by
 * clearing every bound field and removing both listeners, and it may succeed only once.
 */
package com.kl.operations.ui.coil_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class CoilManageActivity_ViewBinding implements Unbinder {
    private CoilManageActivity target;

    /**
     * References to the back and bt_back views, kept so unbind can remove their click listeners.
     */
    private View view2131296310;
    private View view2131296321;

    @UiThread
    public CoilManageActivity_ViewBinding(CoilManageActivity target) {
        // With no explicit source, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoilManageActivity_ViewBinding(final CoilManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296310 = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself,
        // then forwards to onViewClicked, where SingleClickAspect applies its own check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
        target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
        target.shanghuName = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghuName'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.bd = Utils.findRequiredViewAsType(source, R.id.bd, "field 'bd'", TextView.class);
        target.viewBd = Utils.findRequiredViewAsType(source, R.id.view_bd, "field 'viewBd'", CardView.class);
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
        target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
        view2131296321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoilManageActivity target = this.target;
        // target is cleared just below, so a second unbind finds it null and throws instead of
        // clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.deviceId = null;
        target.deviceType = null;
        target.shanghuName = null;
        target.storeName = null;
        target.area = null;
        target.address = null;
        target.bd = null;
        target.viewBd = null;
        target.btBack = null;
        target.otherview = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131296321.setOnClickListener(null);
        view2131296321 = null;
    }
}
