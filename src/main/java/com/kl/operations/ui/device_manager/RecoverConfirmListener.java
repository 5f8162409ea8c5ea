/*
 * Sends the device recover request when the confirmation dialog's confirm button is tapped, then
 * closes that dialog. onClick passes a RecoverConfirmListener$AjcClosure1 to SingleClickAspect's
 * around advice. The closure holds this listener, the view and a fresh join point. The advice
 * decides whether handleClick runs. The request uses the activity's strDeviceId as it stands when
 * the click runs.
 */
package com.kl.operations.ui.device_manager;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.device_manager.presenter.DeviceManagerPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm button of the recover dialog. It always sends the request with false.
 */
class RecoverConfirmListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final AlertDialog dialog;
    final DeviceManagerActivity activity;

    static {
        initJoinPoint();
    }

    RecoverConfirmListener(DeviceManagerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DeviceManagerActivity.java", RecoverConfirmListener.class);
        // Set once from the static block and shared by every click on every instance.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.device_manager.DeviceManagerActivity$8", "android.view.View", "view", "", "void"), 514);
    }

    /**
     * The request is sent before dismiss; success closes the activity in onBackSuccess.
     */
    static final void handleClick(RecoverConfirmListener listener, View view, JoinPoint point) {
        ((DeviceManagerPresenter) listener.activity.mPresenter).getDeviceBack(listener.activity.strDeviceId, false);
        // Runs only after getDeviceBack returns; if the DeviceManagerPresenter cast or the call
        // throws, the dialog stays open.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            // The closure carries exactly this, view and point, in the order its run method casts
            // them back.
            SingleClickAspect.aspectOf().aroundJoinPoint(new RecoverConfirmListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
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
