package com.kl.operations.ui.sign_damage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the listener, view and join point saved in state and runs the no-button body.
 */
public class SignDamageActivity$4$AjcClosure1 extends AroundClosure {
    public SignDamageActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SignDamageActivity$4.onClick_aroundBody0((SignDamageActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
