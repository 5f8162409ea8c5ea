/*
 * Closes the recover confirmation dialog when its cancel button is tapped, without sending any
 * request to the presenter. onClick builds a join point from the static part and wraps it, the
 * view and this listener in a RecoverCancelListener$AjcClosure1. SingleClickAspect's around advice
 * then decides whether handleClick runs. The dialog is an AlertDialog, the same type that
 * RecoverConfirmListener holds.
 */
package com.kl.operations.ui.device_manager;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button of the recover dialog. No request is sent.
 */
class RecoverCancelListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final AlertDialog dialog;
    final DeviceManagerActivity activity;

    static {
        initJoinPoint();
    }

    RecoverCancelListener(DeviceManagerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DeviceManagerActivity.java", RecoverCancelListener.class);
        // Runs from the static block when the class loads, so every instance shares one static
        // part.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.device_manager.DeviceManagerActivity$9", "android.view.View", "view", "", "void"), 522);
    }

    /**
     * Only closes the confirm dialog; the activity stays as it was.
     */
    static final void handleClick(RecoverCancelListener listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new RecoverCancelListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice pass through unwrapped; rethrow just lets onClick do
            // without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
