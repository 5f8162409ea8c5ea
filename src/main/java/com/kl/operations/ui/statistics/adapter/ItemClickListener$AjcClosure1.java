/*
 * Carries a pending ItemClickListener row click through SingleClickAspect. run is called when the
 * aspect proceeds; it casts the stored listener, view and join point back, calls
 * onClick_aroundBody0, and returns null.
 */
package com.kl.operations.ui.statistics.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for a row click. It forwards to ItemClickListener.onClick_aroundBody0.
 */
public class ItemClickListener$AjcClosure1 extends AroundClosure
{
    public ItemClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[]  state   = this.state;
        // The indices follow the args array in ItemClickListener.onClick: listener, view, join point.
        ItemClickListener.onClick_aroundBody0((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
