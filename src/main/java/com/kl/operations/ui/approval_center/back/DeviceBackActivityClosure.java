/*
 * Wraps the activity and join point as an AroundClosure; when the aspect proceeds, run unpacks
 * state[0] and state[1] and calls onViewClickedImpl, returning null for the void method.
 */
package com.kl.operations.ui.approval_center.back;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceBackActivityClosure extends AroundClosure {
    public DeviceBackActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        DeviceBackActivity.onViewClickedImpl((DeviceBackActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
