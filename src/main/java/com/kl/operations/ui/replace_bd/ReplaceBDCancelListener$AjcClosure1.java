/*
 * Keeps the cancel listener's state array so that SingleClickAspect can run the handler later. run
 * casts the entries back and calls ReplaceBDCancelListener.onClickBody.
 */
package com.kl.operations.ui.replace_bd;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the cancel button's handler from the stored state.
 */
public class ReplaceBDCancelListener$AjcClosure1 extends AroundClosure {
    public ReplaceBDCancelListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order {listener, view, point} must match the array built in onClick.
        ReplaceBDCancelListener.onClickBody((ReplaceBDCancelListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // The handler is void, so run always returns null.
        return null;
    }
}
