package com.kl.operations.ui.statistics;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the empty-view click. It forwards the stored state to the real handler.
 */
public class StatisticsListActivity$1$AjcClosure1 extends AroundClosure
{
    public StatisticsListActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[]  state   = this.state;
        // The indices follow the args array built in StatisticsListActivity$1.onClick: listener,
        // view, join point.
        StatisticsListActivity$1.onClick_aroundBody0((StatisticsListActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
