/*
 * Handles the recover item of the device menu by picking one of three outcomes from the activity's
 * fields. A tap goes through SingleClickAspect's around advice, which may run a
 * RecoverItemListener$AjcClosure1 that calls handleClick. Two outcomes call the presenter directly
 * and return early. The third hands over to dialogSure and closes the menu. Every check reads the
 * activity's fields as they are when the click runs.
 */
package com.kl.operations.ui.device_manager;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.device_manager.presenter.DeviceManagerPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the recover item in the menu. The aspect lets repeated taps through only when it
 * allows them.
 */
class RecoverItemListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final Dialog dialog;
    final DeviceManagerActivity activity;

    static {
        initJoinPoint();
    }

    RecoverItemListener(DeviceManagerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DeviceManagerActivity.java", RecoverItemListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.device_manager.DeviceManagerActivity$1", "android.view.View", "view", "", "void"), 369);
    }

    /**
     * State "0" sends a recover request with true. A lost device sends false without confirmation.
     * Otherwise the confirm dialog opens.
     */
    static final void handleClick(RecoverItemListener listener, View view, JoinPoint point) {
        // Throws if strDeviceState is null. In the two request branches the menu dialog stays
        // open, because they return first.
        if (listener.activity.strDeviceState.equals("0")) {
            ((DeviceManagerPresenter) listener.activity.mPresenter).getDeviceBack(listener.activity.strDeviceId, true);
            // Returning here means lose is never checked, so a lost device whose state is "0"
            // still sends true.
            return;
        }
        // Checked only when the state is not "0"; for example, state "2" with lose true sends
        // false.
        if (listener.activity.lose) {
            ((DeviceManagerPresenter) listener.activity.mPresenter).getDeviceBack(listener.activity.strDeviceId, false);
            return;
        }
        // Reached when the state is not "0" and lose is false; dialogSure runs before dismiss, so
        // if it throws the menu stays open.
        listener.activity.dialogSure();
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new RecoverItemListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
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
