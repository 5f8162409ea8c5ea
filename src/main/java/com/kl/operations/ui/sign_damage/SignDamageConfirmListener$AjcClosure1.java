/*
 * Connects SingleClickAspect to the marking dialog's confirm body. The array built in onClick is
 * kept as closure state, and run hands its three entries to
 * SignDamageConfirmListener.onClick_aroundBody0.
 */
package com.kl.operations.ui.sign_damage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the listener, view and join point saved in state and runs the yes-button body.
 */
public class SignDamageConfirmListener$AjcClosure1 extends AroundClosure {
    public SignDamageConfirmListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The order of the state array has to match the one built in SignDamageConfirmListener.onClick:
        // listener, view, join point.
        Object[] state = this.state;
        SignDamageConfirmListener.onClick_aroundBody0((SignDamageConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // Returns null because the body returns nothing. The args given to run are not read.
        return null;
    }
}
