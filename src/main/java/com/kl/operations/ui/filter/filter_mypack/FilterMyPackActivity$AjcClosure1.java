/*
 * Holds the activity, the clicked view and the join point from onViewClicked, so SingleClickAspect
 * can run the click body later through run.
 */
package com.kl.operations.ui.filter.filter_mypack;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterMyPackActivity$AjcClosure1 extends AroundClosure {
    public FilterMyPackActivity$AjcClosure1(Object[] args){super(args);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices follow the order of the args array built in onViewClicked: activity, view,
        // join point.
        FilterMyPackActivity.onViewClickedBody((FilterMyPackActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
