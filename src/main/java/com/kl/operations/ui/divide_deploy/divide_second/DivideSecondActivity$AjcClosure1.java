/*
 * Carries one onViewClicked call into SingleClickAspect's around advice. run copies the stored
 * state array and calls onViewClicked_aroundBody0 with the activity, the view and the join point,
 * in that order, then returns null.
 */
package com.kl.operations.ui.divide_deploy.divide_second;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DivideSecondActivity$AjcClosure1 extends AroundClosure {
    public DivideSecondActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = new Object[this.state.length];
        Object[] source = this.state;
        System.arraycopy(source, 0, state, 0, state.length);
        DivideSecondActivity.onViewClicked_aroundBody0((DivideSecondActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
