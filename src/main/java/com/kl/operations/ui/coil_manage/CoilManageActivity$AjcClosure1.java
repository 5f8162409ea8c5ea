/*
 * Wraps the body of CoilManageActivity.onViewClicked so SingleClickAspect can decide whether to
 * run it. run unpacks the activity, clicked view and join point from the saved state and calls the
 * static body.
 */
package com.kl.operations.ui.coil_manage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CoilManageActivity$AjcClosure1 extends AroundClosure {
    public CoilManageActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CoilManageActivity.onViewClicked_aroundBody0((CoilManageActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
