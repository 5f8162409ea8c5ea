/*
 * Swaps the menu dialog for the details sheet when the details item is tapped. onClick packs the
 * listener, the view and a new join point into a DetailsItemListener$AjcClosure1 and passes it to
 * SingleClickAspect's around advice, which may run the tap or drop it. Only a run reaches
 * handleClick. The dialog and the activity are fixed at construction, so one listener always acts
 * on the same menu.
 */
package com.kl.operations.ui.device_manager;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the details item. It swaps the menu for the details sheet.
 */
class DetailsItemListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint;
    final Dialog dialog;
    final DeviceManagerActivity activity;

    static {
        initJoinPoint();
    }

    DetailsItemListener(DeviceManagerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DeviceManagerActivity.java", DetailsItemListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.device_manager.DeviceManagerActivity$4", "android.view.View", "v", "", "void"), 413);
    }

    /**
     * The details sheet opens before the menu is dismissed; both are separate dialogs, so the
     * order does not hide the new one.
     */
    static final void handleClick(DetailsItemListener listener, View view, JoinPoint point) {
        listener.activity.showDetails();
        // Runs only if showDetails returns normally; if it throws, the menu stays open and the
        // exception leaves onClick through rethrow.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            // Each click gets its own JoinPoint, built on the shared static part together with
            // this listener and the view.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new DetailsItemListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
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
