/*
 * Runs the click body of FilterDeviceOrderActivity when the around advice proceeds. It unpacks the
 * activity, the clicked view and the join point from its stored state, and returns null because
 * the body is void.
 */
package com.kl.operations.ui.filter.filter_device_order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterDeviceOrderActivity$AjcClosure1 extends AroundClosure {
    public FilterDeviceOrderActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The index order matches the args array built in onViewClicked.
        Object[] state = this.state;
        final FilterDeviceOrderActivity thiz = (FilterDeviceOrderActivity) state[0];
        final View view = (View) state[1];
        final JoinPoint thisJoinPoint = (JoinPoint) state[2];

        FilterDeviceOrderActivity.onViewClicked_aroundBody0(thiz, view, thisJoinPoint);
        return null;
    }
}
