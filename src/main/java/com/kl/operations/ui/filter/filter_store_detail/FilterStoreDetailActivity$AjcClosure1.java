/*
 * An around-closure that holds the activity, the clicked view and the join point. Running it
 * passes those three values, in that order, to FilterStoreDetailActivity's static click body.
 */
package com.kl.operations.ui.filter.filter_store_detail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterStoreDetailActivity$AjcClosure1 extends AroundClosure {
    public FilterStoreDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the stored state, not the args parameter, so indices must match the array built in
        // onViewClicked.
        FilterStoreDetailActivity.onViewClicked_aroundBody0((FilterStoreDetailActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
