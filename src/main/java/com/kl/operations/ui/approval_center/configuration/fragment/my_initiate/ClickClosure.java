/*
 * Holds the saved onClick arguments so the click aspect can later run the activity's click actions
 * by calling run.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.my_initiate;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        // The array comes from MyInitiateDetailsActivity.onClick in the order activity, view, join
        // point, and the casts below depend on that order.
        Object[] object = this.state;
        MyInitiateDetailsActivity._wovenClick((MyInitiateDetailsActivity) object[0], (View) object[1], (JoinPoint) object[2]);
        return null;

    }


}
