/*
 * Carries one plus-button click into the aspect: run ignores its argument and unpacks the
 * constructor's state array, which must hold listener, view and join point in that order.
 */
package com.kl.operations.ui.apply_to_body.first;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WareHousAddClickClosure extends AroundClosure {
    public WareHousAddClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        WareHousAddClick.onClickBody((WareHousAddClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
