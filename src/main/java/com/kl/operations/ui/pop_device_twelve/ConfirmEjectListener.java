/*
 * Handles the eject dialog's confirm button through the same aspect path as the cancel button. Its
 * body sends the eject request for the slot that is currently selected in the activity.
 */
package com.kl.operations.ui.pop_device_twelve;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmEjectListener implements View.OnClickListener {
    /**
     * Built once at class load and shared by the join point of every click.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("PopDeviceTwelveActivity.java", ConfirmEjectListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.pop_device_twelve.PopDeviceTwelveActivity$2", "android.view.View", "view", "", "void"), 128);
    }

    final PopDeviceTwelveActivity activity;
    final AlertDialog dialog;

    ConfirmEjectListener(PopDeviceTwelveActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Reads pos, list and strDeviceId from the activity at tap time. With pos 2 and a slot of 5 at
     * that entry, for example, MaptoJson.toJsonTwo is given "slot" and "5", and the result is sent
     * as the body.
     */
    static final void onClickBody(ConfirmEjectListener listener, View view, JoinPoint point) {
        // The toast is shown before the request is made, then the dialog is dismissed after it.
        ToastUtil.showToast(view.getContext(), "弹出指令已发出，请稍等片刻~");
        listener.activity.mPresenter.getData(listener.activity.strDeviceId, MaptoJson.toJsonTwo("slot", listener.activity.list.get(listener.activity.pos).getSlot() + ""));
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The click body runs through SingleClickAspect, which filters repeated taps
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ConfirmEjectClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
