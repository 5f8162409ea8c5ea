/*
 * Holds the confirm listener's packed state. When SingleClickAspect lets the click go on, run
 * unpacks it and calls ReplaceBDConfirmListener.onClickBody.
 */
package com.kl.operations.ui.replace_bd;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that calls the confirm button's real handler with the stored listener,
 * view and join point.
 */
public class ReplaceBDConfirmListener$AjcClosure1 extends AroundClosure {
    public ReplaceBDConfirmListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order {listener, view, point} must match the array built in onClick.
        ReplaceBDConfirmListener.onClickBody((ReplaceBDConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // onClickBody returns nothing, so the closure always gives null. The args passed to run
        // are not read.
        return null;
    }
}
