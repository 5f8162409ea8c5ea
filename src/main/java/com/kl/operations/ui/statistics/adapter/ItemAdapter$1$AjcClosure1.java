package com.kl.operations.ui.statistics.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for a row click. It forwards to ItemAdapter$1.onClick_aroundBody0.
 */
public class ItemAdapter$1$AjcClosure1 extends AroundClosure
{
    public ItemAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[]  state   = this.state;
        // The indices follow the args array in ItemAdapter$1.onClick: listener, view, join point.
        ItemAdapter$1.onClick_aroundBody0((ItemAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
