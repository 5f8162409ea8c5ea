/*
 * Carries one click's activity, view and join point into SingleClickAspect, and when the advice
 * calls run, passes them on to DeviceOrderTabActivity.onViewClickedImpl.
 */
package com.kl.operations.ui.device_order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickClosure extends AroundClosure {
    public OnViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed in are ignored; the saved state supplies the call, and null is returned
        // because the target returns void.
        Object[] state = this.state;
        DeviceOrderTabActivity.onViewClickedImpl(
                (DeviceOrderTabActivity) state[0],
                (View) state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
