/*
 * Handles the cancel button of the logout dialog. Each click is wrapped in an AspectJ join point
 * and handed to SingleClickAspect's around advice. That advice decides whether handleClick runs
 * through LogoutCancelListenerClosure. handleClick only dismisses the dialog, so the user stays
 * logged in.
 */
package com.kl.operations.ui.personal_center;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LogoutCancelListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, built once by the static initializer and reused
     * to make every click's join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final PersonalCenterActivity activity;
    final AlertDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalCenterActivity.java", LogoutCancelListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.personal_center.PersonalCenterActivity$2", "android.view.View", "view", "", "void"), 202);
    }

    LogoutCancelListener(PersonalCenterActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Reached only from LogoutCancelListenerClosure.run; no presenter request is made on this
     * path.
     */
    static final void handleClick(LogoutCancelListener thiz, View view, JoinPoint jPoint) {
        thiz.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            // The listener, view and join point are packed in this order, and the closure reads
            // them back by the same positions.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new LogoutCancelListenerClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the handler, checked or not, leaves onClick as is
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
