/*
 * Binds SignDamageActivity's views by id on construction and clears them in unbind. It looks up
 * the back view, the recycler and the state view in the source view, and makes a click on back
 * call onViewClicked.
 */
package com.kl.operations.ui.sign_damage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class SignDamageActivity_ViewBinding implements Unbinder {
    private SignDamageActivity target;

    private View view2131296310;

    @UiThread
    public SignDamageActivity_ViewBinding(SignDamageActivity target) {
        // With no source view given, the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignDamageActivity_ViewBinding(final SignDamageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        // The back view is kept so that unbind can detach its click listener.
        view2131296310 = view;
        // Butter Knife's debouncing listener comes before SingleClickAspect, so a back tap must
        // pass both before finish runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.recycler =
                Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.otherview =
                Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignDamageActivity target = this.target;
        // A second unbind throws, because the first call sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recycler = null;
        target.otherview = null;

        view2131296310.setOnClickListener(null);
        view2131296310 = null;
    }
}
