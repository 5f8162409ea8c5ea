/*
 * Closes the reject-reason dialog on cancel, without building or sending an audit request. onClick
 * turns the tap into a join point plus a RejectReasonCancelListener$AjcClosure1 for
 * SingleClickAspect, and the closure calls onClick_aroundBody0 to dismiss the dialog held since
 * construction. The static join-point description comes from the class initializer, so it exists
 * before any tap.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button of the reject-reason dialog: closes it without submitting anything.
 */
class RejectReasonCancelListener implements View.OnClickListener {
    /**
     * Read by every click; set exactly once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The same AlertDialog that holds the cancel button, given at construction.
     */
    final AlertDialog dialog;


    RejectReasonCancelListener(MyConfigurationActivity activity, AlertDialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(RejectReasonCancelListener listener, View view, JoinPoint point) {
        // Only dismisses; the typed reason is discarded.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Routed through SingleClickAspect so repeated taps are handled there before dismissing.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new RejectReasonCancelListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final MyConfigurationActivity activity;


    /**
     * Builds the onClick join-point description once for the aspect.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyConfigurationActivity.java", RejectReasonCancelListener.class);
        // The signature gives onClick a View parameter and a void return, under the declaring-type
        // name in this string; the aspect reads that name from the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity$10", "android.view.View", "view", "", "void"), 368);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Throws any Throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
