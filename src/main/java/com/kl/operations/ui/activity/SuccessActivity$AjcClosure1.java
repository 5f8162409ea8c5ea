/*
 * Closure that reads the activity, the clicked view and the join point from its state array in the
 * order onViewClicked stored them, then runs the real click body; it always returns null.
 */
package com.kl.operations.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessActivity$AjcClosure1 extends AroundClosure {
    public SuccessActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SuccessActivity aspectTarget = (SuccessActivity) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SuccessActivity.onViewClicked_aroundBody0(aspectTarget, view, joinPoint);
        return null;
    }
}
