/*
 * Carries one tap's state into SingleClickAspect; when run, it unpacks activity, view and join
 * point in the order onViewClicked stored them and calls doOnViewClicked, returning null.
 */
package com.kl.operations.ui.filter.filter_order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {
    public OnViewClickedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FilterOrderActivity activity = (FilterOrderActivity) this.state[0];
        View view = (View) this.state[1];
        FilterOrderActivity.doOnViewClicked(activity, view, (JoinPoint) this.state[2]);
        return null;
    }
}
