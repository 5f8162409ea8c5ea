/*
 * Carries the click's activity, view and join point through SingleClickAspect. When run is called,
 * it performs the click by passing them to onViewClickedBody.
 */
package com.kl.operations.ui.my_approval_center;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyApprovalCenterActivity.onViewClickedBody((MyApprovalCenterActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // Returns null because the click action is void.
        return null;
    }

}
