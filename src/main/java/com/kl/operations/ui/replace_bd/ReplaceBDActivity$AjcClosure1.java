/*
 * Wraps a state array so that, when SingleClickAspect lets a click proceed, run calls
 * ReplaceBDActivity.onClickBody with the stored activity, view and join point.
 */
package com.kl.operations.ui.replace_bd;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplaceBDActivity$AjcClosure1 extends AroundClosure {
    public ReplaceBDActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ReplaceBDActivity.onClickBody((ReplaceBDActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
