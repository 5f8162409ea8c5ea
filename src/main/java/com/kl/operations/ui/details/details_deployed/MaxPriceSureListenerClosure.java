/*
 * Runs MaxPriceSureListener.handleClick on proceed. It casts the state back as listener, view and
 * join point, ignores run's args and returns null.
 */
package com.kl.operations.ui.details.details_deployed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaxPriceSureListenerClosure extends AroundClosure {
    public MaxPriceSureListenerClosure(Object[] _args) {
        super(_args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        MaxPriceSureListener.handleClick((MaxPriceSureListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
