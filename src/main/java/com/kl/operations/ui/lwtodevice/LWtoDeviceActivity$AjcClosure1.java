/*
 * Wraps `handleViewClick` so the single-click aspect can run or skip the click; `run` unpacks the
 * saved state array.
 */
package com.kl.operations.ui.lwtodevice;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LWtoDeviceActivity$AjcClosure1 extends AroundClosure {
    public LWtoDeviceActivity$AjcClosure1(Object[] state) {
        super(state);

    }
    @Override
    public Object run(Object[] state){
        // Reads the array given to the constructor, in the order activity, view, join point.
        Object[] args = this.state;
        LWtoDeviceActivity.handleViewClick((LWtoDeviceActivity) args[0],(View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
