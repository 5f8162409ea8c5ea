/*
 * Packs the listener, the clicked view and the join point into the closure's state, so
 * SingleClickAspect can run the click body later by calling run.
 */
package com.kl.operations.degin_view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that carries the listener, the view and the join point so the aspect can run the real
 * click body.
 */
public class ChildClickListener$AjcClosure1 extends AroundClosure {
    public ChildClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is listener, view, join point and must match the args array built in
        // onClick.
        ChildClickListener.onClick_aroundBody0((ChildClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        // The click body returns nothing, so run always yields null.
        return null;
    }
}
