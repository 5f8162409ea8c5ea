/*
 * Holds the activity and its join point as closure state for SingleClickAspect; run reads them
 * back as state[0] and state[1] and calls performOnViewClicked, returning null.
 */
package com.kl.operations.ui.device_allot;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceEnterChooseActivity$OnViewClickedClosure extends AroundClosure {
    public DeviceEnterChooseActivity$OnViewClickedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceEnterChooseActivity.performOnViewClicked((DeviceEnterChooseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
