/*
 * Connects StoreSigningActivity's fields to views found under source and attaches its listeners.
 * Taps on back and bt_signing go to onViewClicked(View). Editor actions on et_content go to
 * OnEditorAction, and its boolean result goes back to the TextView. The three views that get
 * listeners are kept in fields so unbind can detach them. unbind then nulls every bound field and
 * may run only once.
 */
package com.kl.operations.ui.store_signing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kl.operations.R;
import com.kl.operations.utils.state_layout.OtherView;

public class StoreSigningActivity_ViewBinding implements Unbinder {
    private StoreSigningActivity target;
    /**
     * These three fields hold the back, et_content and bt_signing views, in that order, so unbind
     * can remove their listeners.
     */
    private View view2131296310;
    private View view2131296461;
    private View view2131296355;

    @UiThread
    public StoreSigningActivity_ViewBinding(StoreSigningActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must be in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSigningActivity_ViewBinding(final StoreSigningActivity target, View source) {
        this.target = target;
        // findRequiredView fails at once with the quoted description if the id is absent. castView
        // fails if the view is not a RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        this.view2131296310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'OnEditorAction'");
        target.etContent = Utils.castView(view2, R.id.et_content, "field 'etContent'", EditText.class);
        this.view2131296461 = view2;
        ((TextView) view2).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The boolean tells the TextView whether the action was handled. OnEditorAction
                // always returns false.
                return target.OnEditorAction(v, actionId, event);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.bt_signing, "field 'btSigning' and method 'onViewClicked'");
        target.btSigning = Utils.castView(view3, R.id.bt_signing, "field 'btSigning'", TextView.class);
        this.view2131296355 = view3;
        // Both buttons share onViewClicked, which tells them apart by view id.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no listeners, so only the activity fields are set and nothing is kept
        // for unbind.
        target.shanghuId = Utils.findRequiredViewAsType(source, R.id.shanghu_id, "field 'shanghuId'", TextView.class);
        target.themeType = Utils.findRequiredViewAsType(source, R.id.theme_type, "field 'themeType'", TextView.class);
        target.themeName = Utils.findRequiredViewAsType(source, R.id.theme_name, "field 'themeName'", TextView.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
        target.viewNoshanghu = Utils.findRequiredViewAsType(source, R.id.view_noshanghu, "field 'viewNoshanghu'", RelativeLayout.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        target.shanghuName = Utils.findRequiredViewAsType(source, R.id.shanghu_name, "field 'shanghuName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSigningActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so any second unbind call fails the null check above.
        this.target = null;
        target.back = null;
        target.etContent = null;
        target.btSigning = null;
        target.shanghuId = null;
        target.themeType = null;
        target.themeName = null;
        target.tel = null;
        target.viewNoshanghu = null;
        target.otherview = null;
        target.shanghuName = null;
        this.view2131296310.setOnClickListener(null);
        this.view2131296310 = null;
        ((TextView) this.view2131296461).setOnEditorActionListener(null);
        this.view2131296461 = null;
        this.view2131296355.setOnClickListener(null);
        this.view2131296355 = null;
    }
}
