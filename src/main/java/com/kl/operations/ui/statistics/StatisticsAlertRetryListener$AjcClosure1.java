/*
 * Carries a pending StatisticsAlertRetryListener click through SingleClickAspect. When the aspect
 * proceeds, run unpacks the stored state and calls onClick_aroundBody0, returning null because
 * onClick is void.
 */
package com.kl.operations.ui.statistics;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for StatisticsAlertRetryListener.onClick. state holds the listener, the view and the
 * join point, in that order.
 */
public class StatisticsAlertRetryListener$AjcClosure1  extends AroundClosure {

    public StatisticsAlertRetryListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        StatisticsAlertRetryListener.onClick_aroundBody0((StatisticsAlertRetryListener)state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
