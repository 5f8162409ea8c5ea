/*
 * Keeps one slot-pop click's listener, view and join point so that SingleClickAspect's advice can
 * invoke PopSlotListener.handleClick.
 */
package com.kl.operations.ui.device_manager;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Passes state 0 (the listener), 1 (the view) and 2 (the join point) to
 * PopSlotListener.handleClick.
 */
public class PopSlotListener$AjcClosure1 extends AroundClosure {

    public PopSlotListener$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override 
    public Object run(Object[] args) {
        // The state order (listener, view, point) must match the array built in
        // PopSlotListener.onClick.
        PopSlotListener.handleClick((PopSlotListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
