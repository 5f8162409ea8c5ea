/*
 * An around closure that holds the activity, the clicked view and the join point in its state
 * array, in that order. run unpacks them and calls handleBackClick, then returns null.
 */
package com.kl.operations.ui.divided_into.divided_into;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DividedIntoActivityOnClickClosure extends AroundClosure {
    public DividedIntoActivityOnClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DividedIntoActivity.handleBackClick((DividedIntoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
