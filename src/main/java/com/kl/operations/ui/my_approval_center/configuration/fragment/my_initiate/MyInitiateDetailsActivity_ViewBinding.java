/*
 * Butter Knife binding for MyInitiateDetailsActivity. The constructor looks up each annotated
 * field's view in the given root and assigns it to the activity's fields. For back and
 * layout_operating it also installs debouncing click listeners that call the activity's onClick.
 * unbind reverses this: it nulls the fields, detaches both listeners and then refuses a second
 * call.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class MyInitiateDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then also marks the binding as already cleared.
     */
    private MyInitiateDetailsActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131296310;

    private View view2131296680;

    @UiThread
    public MyInitiateDetailsActivity_ViewBinding(MyInitiateDetailsActivity target) {
        // Without an explicit root, the activity's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInitiateDetailsActivity_ViewBinding(final MyInitiateDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description text is used in the exception raised when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296310 = view;
        // Rapid repeat clicks are filtered here first, and onClick then also routes the click
        // through SingleClickAspect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_bd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tv_bd'", TextView.class);
        target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
        target.tv_merchant_id = Utils.findRequiredViewAsType(source, R.id.tv_merchant_id, "field 'tv_merchant_id'", TextView.class);
        target.tv_merchant_tel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_tel, "field 'tv_merchant_tel'", TextView.class);
        target.tv_main_name = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tv_main_name'", TextView.class);
        target.tv_main_type = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tv_main_type'", TextView.class);
        target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
        target.image_msg = Utils.findRequiredViewAsType(source, R.id.image_msg, "field 'image_msg'", ImageView.class);
        target.image_id_card_positive = Utils.findRequiredViewAsType(source, R.id.image_id_card_positive, "field 'image_id_card_positive'", ImageView.class);
        target.image_id_card_anti = Utils.findRequiredViewAsType(source, R.id.image_id_card_anti, "field 'image_id_card_anti'", ImageView.class);
        target.image_business_business = Utils.findRequiredViewAsType(source, R.id.image_business_business, "field 'image_business_business'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layout_operating' and method 'onClick'");
        target.layout_operating = Utils.castView(view, R.id.layout_operating, "field 'layout_operating'", RelativeLayout.class);
        view2131296680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInitiateDetailsActivity target = this.target;
        // A second unbind fails fast instead of touching the already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to the views.
        target.back = null;
        target.tv_bd = null;
        target.tv_merchant_name = null;
        target.tv_merchant_id = null;
        target.tv_merchant_tel = null;
        target.tv_main_name = null;
        target.tv_main_type = null;
        target.tv_proportion = null;
        target.image_msg = null;
        target.image_id_card_positive = null;
        target.image_id_card_anti = null;
        target.image_business_business = null;
        target.layout_operating = null;
        target.otherview = null;

        // Removing the listeners drops the anonymous listeners, which hold a reference to the
        // activity.
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131296680.setOnClickListener(null);
        view2131296680 = null;
    }
}
