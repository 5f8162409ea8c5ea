/*
 * Lets SingleClickAspect's around advice run the click body later: run ignores its own args and
 * passes the stored state, in the order activity, view, join point, to
 * DeviceManagerActivity.handleViewClicked.
 */
package com.kl.operations.ui.device_manager;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceManagerActivity$AjcClosure1 extends AroundClosure {

    public DeviceManagerActivity$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override 
    public Object run(Object[] args) {
        DeviceManagerActivity.handleViewClicked((DeviceManagerActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
