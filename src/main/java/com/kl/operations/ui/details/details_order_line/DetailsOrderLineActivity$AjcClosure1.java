/*
 * Around-closure handed to SingleClickAspect for a click on DetailsOrderLineActivity; run unpacks
 * the activity, view and join point from state and passes them to performViewClick.
 */
package com.kl.operations.ui.details.details_order_line;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetailsOrderLineActivity$AjcClosure1 extends AroundClosure {

    public DetailsOrderLineActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0 to 2 follow the order in which onViewClicked fills the state array.
        DetailsOrderLineActivity.performViewClick((DetailsOrderLineActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
