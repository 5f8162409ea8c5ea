package com.kl.operations.ui.device_manager;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel listener for the details sheet. It only closes the dialog it was given.
 */
class DeviceManagerActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final Dialog dialog;
    final DeviceManagerActivity activity;

    static {
        initJoinPoint();
    }

    DeviceManagerActivity$5(DeviceManagerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DeviceManagerActivity.java", DeviceManagerActivity$5.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.device_manager.DeviceManagerActivity$5", "android.view.View", "v", "", "void"), 460);
    }

    /**
     * Has no other effect, and activity state is left as it was.
     */
    static final void handleClick(DeviceManagerActivity$5 listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new DeviceManagerActivity$5$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
