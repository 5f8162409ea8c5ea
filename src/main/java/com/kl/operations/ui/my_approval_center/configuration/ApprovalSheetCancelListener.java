/*
 * Closes the approval sheet when its cancel button is tapped, with no audit call. A tap goes from
 * onClick into a closure handed to SingleClickAspect, and the closure calls onClick_aroundBody0,
 * which only dismisses the dialog kept from construction. The static join point used on every
 * click is prepared during class loading.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button of the approval sheet: closes it without sending anything.
 */
class ApprovalSheetCancelListener implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by all instances; each click builds its own
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;


    /**
     * This is the sheet that the cancel button closes, fixed when the listener is created.
     */
    final Dialog dialog;


    ApprovalSheetCancelListener(MyConfigurationActivity activity, Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(ApprovalSheetCancelListener listener, View view, JoinPoint point) {

        // No request is sent and no state changes.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Routed through SingleClickAspect, which decides whether the body runs.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new ApprovalSheetCancelListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final MyConfigurationActivity activity;


    private static void ajc$preClinit() {
        // Builds the onClick join-point description once for the aspect.
        Factory factory = new Factory("MyConfigurationActivity.java", ApprovalSheetCancelListener.class);
        // Records onClick(View) returning void, with the declaring-type name given in this string.
        // That name, not this class's, is what the aspect reads from the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity$7", "android.view.View", "view", "", "void"), 315);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Lets a checked Throwable pass through onClick, which declares none, by an unchecked cast to
     * the inferred type parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
