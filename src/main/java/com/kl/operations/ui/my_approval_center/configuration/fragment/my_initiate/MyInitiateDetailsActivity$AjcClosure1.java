package com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure whose run method unpacks the activity, the clicked view and the join
 * point from its state array and calls the activity's click body with them. It returns null
 * because that body is void.
 */
public class MyInitiateDetailsActivity$AjcClosure1 extends AroundClosure {
    public MyInitiateDetailsActivity$AjcClosure1(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The indices must match the order in which onClick packs the state array: activity, view,
        // join point.
        MyInitiateDetailsActivity.onClick_aroundBody0((MyInitiateDetailsActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
