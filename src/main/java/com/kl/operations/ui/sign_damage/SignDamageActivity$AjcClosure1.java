/*
 * Runs the body of SignDamageActivity.onViewClicked when SingleClickAspect lets a click proceed,
 * taking the activity and join point from the closure's state array.
 */
package com.kl.operations.ui.sign_damage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignDamageActivity$AjcClosure1 extends AroundClosure {
    public SignDamageActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SignDamageActivity.onViewClicked_aroundBody0((SignDamageActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
