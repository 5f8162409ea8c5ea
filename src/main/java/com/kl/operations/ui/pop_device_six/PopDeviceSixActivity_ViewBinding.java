/*
 * Binds the activity's views and click handlers by id. The constructors look up each required view
 * under the given root, assign it to the activity's field, and route clicks on back and bt_send to
 * onViewClicked through debouncing listeners. The two clickable views are also kept here, so
 * unbind can detach their listeners and then clear every field it set.
 */
package com.kl.operations.ui.pop_device_six;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class PopDeviceSixActivity_ViewBinding implements Unbinder {
    private PopDeviceSixActivity target;

    private View view2131296310;

    private View view2131296353;

    @UiThread
    public PopDeviceSixActivity_ViewBinding(PopDeviceSixActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PopDeviceSixActivity_ViewBinding(final PopDeviceSixActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing, so a layout
        // without back stops binding here.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
        target.popDevice = Utils.findRequiredViewAsType(source, R.id.pop_device, "field 'popDevice'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
        target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", TextView.class);
        view2131296353 = view;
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
        PopDeviceSixActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.deviceId = null;
        target.popDevice = null;
        target.recycler = null;
        target.btSend = null;

        // The listeners are removed so these views no longer hold references back to the activity.
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
    }
}
