/*
 * Holds the activity in state[0] and its click join point in state[1] for SingleClickAspect; run
 * ignores its argument, calls onViewClicked_aroundBody0 with both, and returns null because that
 * body returns nothing.
 */
package com.kl.operations.ui.my_approval_center.maxprice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaxPriceAutiActivity$AjcClosure1 extends AroundClosure {
    public MaxPriceAutiActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] obj) {
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        MaxPriceAutiActivity.onViewClicked_aroundBody0((MaxPriceAutiActivity) this.state[0], joinPoint);
        return null;
    }
}
