/*
 * Wraps RejectReasonCancelListener's click body as an AspectJ AroundClosure, so SingleClickAspect
 * can run it through run.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body of RejectReasonCancelListener for SingleClickAspect. The state array holds the
 * listener, the view and the join point, in that order.
 */
public class RejectReasonCancelListener$AjcClosure1 extends AroundClosure {

    public RejectReasonCancelListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args passed to run are not read. The listener, view and join point come from the
        // constructor's state array, cast back by index.
        Object[] state = (Object[]) this.state;
        RejectReasonCancelListener.onClickBody((RejectReasonCancelListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
