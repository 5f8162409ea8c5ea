/*
 * Connects MyInitiateDetailsActivity to its layout. The constructor finds each view by id and
 * stores it in the activity's fields. Six of those views get a DebouncingOnClickListener that
 * forwards to the activity's onClick. References to those six are kept so unbind can detach their
 * listeners; unbind also nulls every field set here, and a second call throws.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.my_initiate;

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
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private MyInitiateDetailsActivity target;

    /**
     * The six clickable views, held only so unbind can remove their listeners; each is set in the
     * constructor right after its lookup.
     */
    private View view2131296310;
    private View view2131296530;
    private View view2131296529;
    private View view2131296528;
    private View view2131296527;
    private View view2131296680;

    @UiThread
    public MyInitiateDetailsActivity_ViewBinding(MyInitiateDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the window, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInitiateDetailsActivity_ViewBinding(final MyInitiateDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout; castView then checks that the view is of the expected type, here RelativeLayout.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296310 = view;
        // Clicks on back, image_msg, both ID card images, the licence image and layout_operating
        // all reach the same target.onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are found and cast in one step and get no listener.
        target.tv_bd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tv_bd'", TextView.class);
        target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
        target.tv_merchant_id = Utils.findRequiredViewAsType(source, R.id.tv_merchant_id, "field 'tv_merchant_id'", TextView.class);
        target.tv_merchant_tel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_tel, "field 'tv_merchant_tel'", TextView.class);
        target.tv_main_name = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tv_main_name'", TextView.class);
        target.tv_main_type = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tv_main_type'", TextView.class);
        target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_msg, "field 'image_msg' and method 'onClick'");
        target.image_msg = Utils.castView(view, R.id.image_msg, "field 'image_msg'", ImageView.class);
        view2131296530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_id_card_positive, "field 'image_id_card_positive' and method 'onClick'");
        target.image_id_card_positive = Utils.castView(view, R.id.image_id_card_positive, "field 'image_id_card_positive'", ImageView.class);
        view2131296529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_id_card_anti, "field 'image_id_card_anti' and method 'onClick'");
        target.image_id_card_anti = Utils.castView(view, R.id.image_id_card_anti, "field 'image_id_card_anti'", ImageView.class);
        view2131296528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_business_business, "field 'image_business_business' and method 'onClick'");
        target.image_business_business = Utils.castView(view, R.id.image_business_business, "field 'image_business_business'", ImageView.class);
        view2131296527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layout_operating' and method 'onClick'");
        target.layout_operating = Utils.castView(view, R.id.layout_operating, "field 'layout_operating'", RelativeLayout.class);
        view2131296680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.tvzheng = Utils.findRequiredViewAsType(source, R.id.tvzheng, "field 'tvzheng'", TextView.class);
        target.tvfan = Utils.findRequiredViewAsType(source, R.id.tvfan, "field 'tvfan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInitiateDetailsActivity target = this.target;
        // A second unbind finds target null and throws, so a repeated call shows up as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above catches any later call.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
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
        target.tvExplain = null;
        target.tvzheng = null;
        target.tvfan = null;

        // The anonymous listeners hold the activity as target, so they are removed from the stored
        // views before each stored reference is dropped.
        view2131296310.setOnClickListener(null);
        view2131296310 = null;
        view2131296530.setOnClickListener(null);
        view2131296530 = null;
        view2131296529.setOnClickListener(null);
        view2131296529 = null;
        view2131296528.setOnClickListener(null);
        view2131296528 = null;
        view2131296527.setOnClickListener(null);
        view2131296527 = null;
        view2131296680.setOnClickListener(null);
        view2131296680 = null;
    }
}
