/*
 * Carries a pending StatisticsListRetryListener click through SingleClickAspect. run is called
 * when the aspect proceeds; it casts the stored state back, invokes onClick_aroundBody0, and
 * returns null because the click handler is void.
 */
package com.kl.operations.ui.statistics;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the empty-view click. It forwards the stored state to the real handler.
 */
public class StatisticsListRetryListener$AjcClosure1 extends AroundClosure
{
    public StatisticsListRetryListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[]  state   = this.state;
        // The indices follow the args array built in StatisticsListRetryListener.onClick: listener,
        // view, join point.
        StatisticsListRetryListener.onClick_aroundBody0((StatisticsListRetryListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
