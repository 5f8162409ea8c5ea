/*
 * Carries one click through SingleClickAspect's around-advice. The state array holds the activity,
 * the clicked View and the join point, in that order, and run unpacks them to call
 * onViewClickedBody.
 */
package com.kl.operations.ui.single_back;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {
    public OnViewClickedClosure(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        SingleBackActivity target = (SingleBackActivity) state[0];
        View p1 = (View) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        SingleBackActivity.onViewClickedBody(target, p1, thisJoinPoint);
        return null;
    }
}
