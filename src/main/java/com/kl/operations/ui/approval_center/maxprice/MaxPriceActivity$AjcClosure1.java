/*
 * Wraps the body of MaxPriceActivity.onViewClicked as an AroundClosure. run ignores its arguments
 * and calls onViewClicked_aroundBody0 with the activity and JoinPoint stored in the state array.
 */
package com.kl.operations.ui.approval_center.maxprice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaxPriceActivity$AjcClosure1 extends AroundClosure {
    public MaxPriceActivity$AjcClosure1(Object[] state){super(state);}
    public Object run(Object[] args){
        Object[] closureState = this.state;
        MaxPriceActivity.onViewClicked_aroundBody0((MaxPriceActivity)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
