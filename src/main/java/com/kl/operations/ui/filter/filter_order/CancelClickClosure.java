/*
 * Carries one cancel tap's state into SingleClickAspect; when run, it unpacks listener, view and
 * join point to call CancelClickListener.doOnClick, returning null for the void body.
 */
package com.kl.operations.ui.filter.filter_order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
    public CancelClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CancelClickListener.doOnClick((CancelClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
