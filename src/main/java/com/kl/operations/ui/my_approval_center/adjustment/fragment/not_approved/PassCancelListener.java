/*
 * Handles a click that closes the pass confirmation without answering. onClick wraps the click in
 * a join point and a PassCancelListener$AjcClosure1, then hands both to SingleClickAspect. When
 * the closure runs, it calls back onClickBody, which dismisses the dialog. The static join point
 * is built once, when the class loads, before any click can use it.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * No button of the pass confirmation. It only dismisses the dialog and sends nothing.
 */
class PassCancelListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final NotApprovedFragment fragment;
    /**
     * The confirmation dialog that onClickBody dismisses.
     */
    final AlertDialog dialog;

    private static void ajc$preClinit() {
        Factory factory = new Factory("NotApprovedFragment.java", PassCancelListener.class);
        // Join point used by SingleClickAspect to recognise repeated clicks on this onClick.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.NotApprovedFragment$11", "android.view.View", "view", "", "void"), 315);
    }

    static {
        ajc$preClinit();
    }

    PassCancelListener(NotApprovedFragment fragment, AlertDialog alertDialog) {
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    static final void onClickBody(PassCancelListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The click goes through SingleClickAspect, which decides whether onClickBody runs.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The order this, v, joinPoint must match the casts in
            // PassCancelListener$AjcClosure1.run, or the closure fails with a ClassCastException.
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.aroundJoinPoint(new PassCancelListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow never returns. The throw keyword only lets the compiler see that onClick
            // ends here.
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable, including checked ones, unchanged and without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
