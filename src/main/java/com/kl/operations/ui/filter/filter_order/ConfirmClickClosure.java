/*
 * Carries one confirm tap's state into SingleClickAspect; when run, it unpacks listener, view and
 * join point to call ConfirmClickListener.doOnClick, returning null.
 */
package com.kl.operations.ui.filter.filter_order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickClosure extends AroundClosure {
    public ConfirmClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ConfirmClickListener.doOnClick((ConfirmClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
