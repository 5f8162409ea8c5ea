/*
 * Lets SingleClickAspect run the marking dialog's cancel body later. The constructor keeps the
 * array of listener, view and join point, and run casts the entries back in that order.
 */
package com.kl.operations.ui.sign_damage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the listener, view and join point saved in state and runs the no-button body.
 */
public class SignDamageCancelListener$AjcClosure1 extends AroundClosure {
    public SignDamageCancelListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SignDamageCancelListener.onClick_aroundBody0((SignDamageCancelListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // Always returns null, since the body is void.
        return null;
    }
}
