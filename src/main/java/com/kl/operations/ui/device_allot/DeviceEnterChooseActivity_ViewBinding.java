/*
 * Binds DeviceEnterChooseActivity's title and list views and its back button from a view tree, and
 * clears them in unbind. The one-argument constructor uses the window's decor view as that tree.
 * The back view gets a debouncing listener that calls onViewClicked. unbind works once: target is
 * set to null first, so a second call throws.
 */
package com.kl.operations.ui.device_allot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;

public class DeviceEnterChooseActivity_ViewBinding implements Unbinder {
    private DeviceEnterChooseActivity target;

    private View viewBack;

    @UiThread
    public DeviceEnterChooseActivity_ViewBinding(DeviceEnterChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceEnterChooseActivity_ViewBinding(final DeviceEnterChooseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the quoted field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.enterList = Utils.findRequiredViewAsType(source, R.id.enter_list, "field 'enterList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEnterChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.enterList = null;

        // The listener captures target, so it is detached along with dropping the view reference.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
