/*
 * Lets the single-click aspect run a deferred click: run unpacks the state array, filled by
 * onViewClicked as activity, view and join point, into handleViewClick in that order.
 */
package com.kl.operations.ui.filter.filter_offline;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterOfflineActivity$AjcClosure1 extends AroundClosure {
    public FilterOfflineActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterOfflineActivity.handleViewClick((FilterOfflineActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
