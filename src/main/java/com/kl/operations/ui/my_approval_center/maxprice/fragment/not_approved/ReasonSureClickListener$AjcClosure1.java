/*
 * Carries the saved listener, view and join point, so that when the click aspect proceeds,
 * ReasonSureClickListener's click body runs.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReasonSureClickListener$AjcClosure1 extends AroundClosure {
    public ReasonSureClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match the array built in onClick: 0 is the listener, 1 the view, 2 the
        // join point.
        ReasonSureClickListener.onClick_aroundBody0((ReasonSureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
