/*
 * Unpacks the listener, view and join point from state positions 0, 1 and 2, as
 * LogoutConfirmListener.onClick packed them, calls handleClick, and returns null because that
 * handler is void.
 */
package com.kl.operations.ui.personal_center;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Passes the logout-confirm click state on to the wrapped handler
public
class LogoutConfirmListenerClosure extends AroundClosure {
    public LogoutConfirmListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        LogoutConfirmListener.handleClick((LogoutConfirmListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
