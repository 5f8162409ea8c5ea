/*
 * Closes the details sheet dialog when its cancel button is tapped, and every tap goes through
 * SingleClickAspect first. onClick wraps the listener, the view and a fresh join point in a
 * DetailsCancelListener$AjcClosure1 and passes it to the aspect's around advice. The advice
 * decides whether the closure runs handleClick. The static join point part is built once and
 * reused for every click.
 */
package com.kl.operations.ui.device_manager;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel listener for the details sheet. It only closes the dialog it was given.
 */
class DetailsCancelListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final Dialog dialog;
    final DeviceManagerActivity activity;

    static {
        // Runs initJoinPoint once when the class loads, so the static part exists before any
        // instance can receive a click.
        initJoinPoint();
    }

    DetailsCancelListener(DeviceManagerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DeviceManagerActivity.java", DetailsCancelListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.device_manager.DeviceManagerActivity$5", "android.view.View", "v", "", "void"), 460);
    }

    /**
     * Has no other effect, and activity state is left as it was.
     */
    static final void handleClick(DetailsCancelListener listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new DetailsCancelListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, such as one from dismiss, leaves onClick unwrapped;
            // rethrow only spares onClick a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
