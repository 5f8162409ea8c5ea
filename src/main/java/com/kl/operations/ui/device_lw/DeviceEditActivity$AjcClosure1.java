/*
 * Lets SingleClickAspect run the activity's real click handler later. run takes the activity,
 * clicked view and join point out of the stored state and passes them to
 * onViewClicked_aroundBody0.
 */
package com.kl.operations.ui.device_lw;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceEditActivity$AjcClosure1 extends AroundClosure {

    public DeviceEditActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The index order must match the array built in onViewClicked.
        Object[] state = this.state;
        DeviceEditActivity.onViewClicked_aroundBody0((DeviceEditActivity) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
