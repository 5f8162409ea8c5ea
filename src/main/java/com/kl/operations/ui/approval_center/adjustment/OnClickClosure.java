/*
 * Carries the state captured in AdjustmentActivity.onClick so SingleClickAspect can run the click
 * body later through run.
 */
package com.kl.operations.ui.approval_center.adjustment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed in are ignored and everything comes from state; null is returned because
        // onClick is void.
        AdjustmentActivity.onClickAroundBody((AdjustmentActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
