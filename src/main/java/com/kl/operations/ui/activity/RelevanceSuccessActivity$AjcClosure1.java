/*
 * Closure that reads the activity and the join point from its state array in the order
 * onViewClicked stored them, then runs the real click body when the aspect proceeds; it always
 * returns null.
 */
package com.kl.operations.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelevanceSuccessActivity$AjcClosure1 extends AroundClosure {
    public RelevanceSuccessActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RelevanceSuccessActivity aspectTarget = (RelevanceSuccessActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        RelevanceSuccessActivity.onViewClicked_aroundBody0(aspectTarget, joinPoint);
        return null;
    }
}
