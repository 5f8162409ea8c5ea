/*
 * Holds the activity, the clicked view and the join point in its state array. When run, it unpacks
 * them in that order, calls the activity's static click body and returns null.
 */
package com.kl.operations.ui.offline;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfflineActivity$AjcClosure1 extends AroundClosure {
    public OfflineActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OfflineActivity.onViewClicked_aroundBody0(((OfflineActivity)state[0]),(View)state[1],(JoinPoint) state[2]);
        return null;
    }

}
