/*
 * Asks the presenter to pop the slot chosen when the dialog opened, then closes the dialog. A tap
 * goes from onClick through SingleClickAspect's around advice, which may run a
 * PopSlotListener$AjcClosure1 that calls handleClick. handleClick reads the activity's device id
 * and list when the click runs, so it uses whatever those fields hold at that moment, not their
 * values when the listener was built.
 */
package com.kl.operations.ui.device_manager;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.device_manager.presenter.DeviceManagerPresenter;
import com.kl.operations.utils.MaptoJson;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Pop listener for one slot. pos is fixed when the dialog opens.
 */
class PopSlotListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart joinPoint;
    final Dialog dialog;
    /**
     * Index into activity.list, fixed at construction; for example, pos 2 with a getSlot() of 5 at
     * that index sends slot "5".
     */
    final int pos;
    final DeviceManagerActivity activity;

    PopSlotListener(DeviceManagerActivity activity, int pos, Dialog dialog) {
        this.activity = activity;
        this.pos = pos;
        this.dialog = dialog;
    }

    static {
        Factory factory = new Factory("DeviceManagerActivity.java", PopSlotListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.device_manager.DeviceManagerActivity$7", "android.view.View", "v", "", "void"), 491);
    }

    /**
     * Reads list at click time, so pos must still be in range if the list was replaced. The slot
     * number is sent as a string in the JSON body built by MaptoJson.
     */
    static final void handleClick(PopSlotListener listener, View view, JoinPoint point) {
        ((DeviceManagerPresenter) listener.activity.mPresenter).getPopData(listener.activity.strDeviceId, MaptoJson.toJsonTwo("slot", listener.activity.list.get(listener.pos).getSlot() + ""));
        // Reached only after getPopData returns; if list.get throws for a bad pos, the dialog
        // stays open and the exception leaves onClick unwrapped.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new PopSlotListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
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
