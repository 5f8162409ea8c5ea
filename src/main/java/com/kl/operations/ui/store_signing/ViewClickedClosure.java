/*
 * Lets the around advice run the click body. run ignores its argument and calls handleViewClicked
 * with the stored activity, view and join point, in the order onViewClicked packed them.
 */
package com.kl.operations.ui.store_signing;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        StoreSigningActivity.handleViewClicked((StoreSigningActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
