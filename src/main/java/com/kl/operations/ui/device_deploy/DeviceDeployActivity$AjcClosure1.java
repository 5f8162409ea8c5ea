/*
 * Wraps a deferred call to DeviceDeployActivity.onViewClicked_aroundBody0 for the single-click
 * aspect. run unpacks the activity, clicked view and join point from the stored state array and
 * makes the call.
 */
package com.kl.operations.ui.device_deploy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 功能：点击事件防止过快点击
 */
public class DeviceDeployActivity$AjcClosure1 extends AroundClosure {
    public DeviceDeployActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        DeviceDeployActivity.onViewClicked_aroundBody0((DeviceDeployActivity) obj[0], (View) obj[1],(JoinPoint)obj[2]);
        return null;
    }
}
