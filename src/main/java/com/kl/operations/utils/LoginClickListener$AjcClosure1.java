/*
 * Around closure that lets SingleClickAspect run the click body: run reads the listener, view and
 * join point in the order onClick stored them and passes them to onClickAroundBody.
 */
package com.kl.operations.utils;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginClickListener$AjcClosure1 extends AroundClosure {
    public LoginClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginClickListener.onClickAroundBody((LoginClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
