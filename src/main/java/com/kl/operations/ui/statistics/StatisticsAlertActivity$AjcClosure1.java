/*
 * Around-advice closure: it unpacks the activity, the clicked view and the join point from its
 * state array and runs StatisticsAlertActivity's real click body.
 */
package com.kl.operations.ui.statistics;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatisticsAlertActivity$AjcClosure1  extends AroundClosure {

    public StatisticsAlertActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        StatisticsAlertActivity.onViewClicked_aroundBody0((StatisticsAlertActivity)state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
