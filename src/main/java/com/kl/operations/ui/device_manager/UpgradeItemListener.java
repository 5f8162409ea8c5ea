/*
 * Opens the firmware upgrade screen and closes the device menu when the upgrade item is tapped.
 * onClick wraps this listener, the view and a new join point in an
 * UpgradeItemListener$AjcClosure1. SingleClickAspect's around advice then decides whether
 * handleClick runs. handleClick uses the two-argument toClass, so no bundle goes with it, unlike
 * SupplementItemListener, which passes the activity bundle.
 */
package com.kl.operations.ui.device_manager;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.firmwareupgrade.FirmwareUpgradeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the upgrade item. It opens the firmware upgrade screen without passing any device
 * data.
 */
class UpgradeItemListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final Dialog dialog;
    final DeviceManagerActivity activity;

    static {
        initJoinPoint();
    }

    UpgradeItemListener(DeviceManagerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DeviceManagerActivity.java", UpgradeItemListener.class);
        // Built once as the class loads; onClick makes each click's JoinPoint from it.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.device_manager.DeviceManagerActivity$3", "android.view.View", "view", "", "void"), 403);
    }

    /**
     * Navigation happens before dismiss, so the dialog closes even though the new screen does not
     * use it.
     */
    static final void handleClick(UpgradeItemListener listener, View view, JoinPoint point) {
        // The context for navigation comes from the tapped view; if toClass throws, dismiss is
        // skipped and the menu stays open.
        listener.activity.toClass(view.getContext(), FirmwareUpgradeActivity.class);
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new UpgradeItemListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice leaves onClick unchanged; rethrow only keeps the
            // checked type out of the signature.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
