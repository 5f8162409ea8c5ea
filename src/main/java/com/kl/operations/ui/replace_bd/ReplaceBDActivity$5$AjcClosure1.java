package com.kl.operations.ui.replace_bd;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the cancel button's handler from the stored state.
 */
public class ReplaceBDActivity$5$AjcClosure1 extends AroundClosure {
    public ReplaceBDActivity$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order {listener, view, point} must match the array built in onClick.
        ReplaceBDActivity$5.onClickBody((ReplaceBDActivity$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
