/*
 * Runs LookStoreClickListener.handleClick when the advice proceeds. It casts the state back in
 * onClick's order (listener, view, join point), ignores args and returns null.
 */
package com.kl.operations.ui.details.details_deployed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LookStoreClickListenerClosure extends AroundClosure {
    public LookStoreClickListenerClosure(Object[] _args) {
        super(_args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        LookStoreClickListener.handleClick((LookStoreClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
