/*
 * Wraps the back-button click body as an around closure so SingleClickAspect can decide whether to
 * run it; run unpacks the activity and join point from the state array.
 */
package com.kl.operations.ui.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatisticsListActivity$AjcClosure1 extends AroundClosure
{
    public StatisticsListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[]  state   = this.state;
        StatisticsListActivity.onViewClicked_aroundBody0((StatisticsListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
