/*
 * Opens the supplement screen that matches the device type when the supplement item is tapped, and
 * passes along the device JSON and id. A tap goes through SingleClickAspect's around advice, which
 * may run a SupplementItemListener$AjcClosure1 that calls handleClick. handleClick writes into the
 * activity's shared bundle and gives that same bundle to toClass, so any other keys already in it
 * are passed along too.
 */
package com.kl.operations.ui.device_manager;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.supplement_six.SupplementSixActivity;
import com.kl.operations.ui.supplement_twelve.SupplementTwelveActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the supplement item. It opens the six-slot or twelve-slot screen with the raw JSON.
 */
class SupplementItemListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final Dialog dialog;
    final DeviceManagerActivity activity;

    static {
        initJoinPoint();
    }

    SupplementItemListener(DeviceManagerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DeviceManagerActivity.java", SupplementItemListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.device_manager.DeviceManagerActivity$2", "android.view.View", "view", "", "void"), 387);
    }

    /**
     * The keys are "json" and "deviceid" (lowercase id), which differs from the "deviceId" key
     * this activity reads.
     */
    static final void handleClick(SupplementItemListener listener, View view, JoinPoint point) {
        // Bundle.putString replaces an earlier value for the same key, so repeated taps overwrite
        // json and deviceid instead of adding to them. Both are written before the type check,
        // even when no screen opens.
        listener.activity.bundle.putString("json", listener.activity.strJson);
        listener.activity.bundle.putString("deviceid", listener.activity.strDeviceId);
        // Throws on a null type. For types other than "6" or "12" nothing opens, but the dialog is
        // still dismissed.
        if (listener.activity.strDeviceType.equals("6")) {
            // Matching is exact: "6" opens the six-slot screen, while "06" or " 6" match neither
            // branch.
            listener.activity.toClass(view.getContext(), SupplementSixActivity.class, listener.activity.bundle);
        } else if (listener.activity.strDeviceType.equals("12")) {
            // As in the branch above, the context comes from the tapped view, not from the
            // activity field.
            listener.activity.toClass(view.getContext(), SupplementTwelveActivity.class, listener.activity.bundle);
        }
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new SupplementItemListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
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
