/*
 * Carries a saved bt_back click into SingleClickAspect's around advice. When the advice proceeds,
 * run takes the activity and the join point from the state array and calls
 * onViewClicked_aroundBody0.
 */
package com.kl.operations.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplySuccessActivity$AjcClosure1 extends AroundClosure
{
    public ApplySuccessActivity$AjcClosure1(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        ApplySuccessActivity.onViewClicked_aroundBody0((ApplySuccessActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
