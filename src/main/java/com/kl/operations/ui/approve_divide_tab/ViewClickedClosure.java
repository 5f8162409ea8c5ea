/*
 * Holds the activity and the join point in its state array, in that order. When run, it finishes
 * the activity through onViewClicked_aroundBody0, ignoring args and returning null.
 */
package com.kl.operations.ui.approve_divide_tab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ApproveDivideTabActivity target = ((ApproveDivideTabActivity) state[0]);
        JoinPoint joinPoint = (JoinPoint) state[1];
        ApproveDivideTabActivity.onViewClicked_aroundBody0(target, joinPoint);
        return null;
    }
}
