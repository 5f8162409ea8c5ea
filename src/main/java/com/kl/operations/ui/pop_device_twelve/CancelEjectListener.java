/*
 * Handles the eject dialog's cancel button. onClick wraps the click in an AspectJ join point and
 * hands it to SingleClickAspect; if the aspect proceeds, CancelEjectClosure calls onClickBody,
 * which only dismisses the dialog.
 */
package com.kl.operations.ui.pop_device_twelve;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelEjectListener implements View.OnClickListener {
    /**
     * Static description of the intercepted onClick, built once when the class loads and reused
     * for every click's join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("PopDeviceTwelveActivity.java", CancelEjectListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.pop_device_twelve.PopDeviceTwelveActivity$3", "android.view.View", "view", "", "void"), 136);
    }

    final PopDeviceTwelveActivity activity;
    final AlertDialog dialog;

    CancelEjectListener(PopDeviceTwelveActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Static, so the closure can call it with the listener passed in place of this; view and point
     * are taken only to match that call.
     */
    static final void onClickBody(CancelEjectListener listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The click body runs through SingleClickAspect, which filters repeated taps
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // If the aspect does not proceed, for a filtered tap, onClickBody is not reached and
            // the dialog stays open.
            aspect.aroundJoinPoint(new CancelEjectClosure(state).linkClosureAndJoinPoint(69648));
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
