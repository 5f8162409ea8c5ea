package com.kl.operations.ui.statistics;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for StatisticsAlertActivity$3.onClick. state holds the listener, the view and the
 * join point, in that order.
 */
public class StatisticsAlertActivity$3$AjcClosure1  extends AroundClosure {

    public StatisticsAlertActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        StatisticsAlertActivity$3.onClick_aroundBody0((StatisticsAlertActivity$3)state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
