/*
 * Hands one minus-button click to the aspect: run ignores its argument and calls onClickBody with
 * the state array's listener, view and join point, in that order.
 */
package com.kl.operations.ui.apply_to_body.first;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WareHousMinusClickClosure extends AroundClosure {
    public WareHousMinusClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        WareHousMinusClick.onClickBody((WareHousMinusClick) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
