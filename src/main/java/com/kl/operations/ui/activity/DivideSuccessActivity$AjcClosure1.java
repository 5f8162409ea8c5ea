/*
 * Carries a saved click into SingleClickAspect's around advice. When the advice proceeds, run
 * takes the activity, the clicked view and the join point from the state array, in the order
 * onViewClicked stored them, and calls onViewClicked_aroundBody0.
 */
package com.kl.operations.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DivideSuccessActivity$AjcClosure1 extends AroundClosure
{
    public DivideSuccessActivity$AjcClosure1(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        DivideSuccessActivity.onViewClicked_aroundBody0((DivideSuccessActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
