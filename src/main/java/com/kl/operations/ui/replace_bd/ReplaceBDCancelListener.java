/*
 * Handles Cancel on the replace-BD dialog. onClick builds a join point from clickJoinPoint, stores
 * the listener, view and join point in a closure, and hands it to SingleClickAspect. If the aspect
 * goes on, onClickBody dismisses the dialog. clickJoinPoint is set in the static block, before any
 * instance can exist.
 */
package com.kl.operations.ui.replace_bd;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button of the replace-BD dialog, wrapped in SingleClickAspect just like the confirm
 * button.
 */
class ReplaceBDCancelListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Stored with the dialog, but onClickBody reads only dialog.
     */
    final ReplaceBDActivity activity;
    final AlertDialog dialog;

    static {
        // Runs at class load, so clickJoinPoint is not null by the first onClick.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ReplaceBDActivity.java", ReplaceBDCancelListener.class);
        // Uses the JoinPoint.METHOD_EXECUTION constant as the kind. The signature names
        // onClick(View) of ReplaceBDActivity$5, not this class.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.replace_bd.ReplaceBDActivity$5", "android.view.View", "view", "", "void"), 280);
    }

    ReplaceBDCancelListener(ReplaceBDActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // The listener serves as both this and the target, with the view as the only argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ReplaceBDCancelListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only closes the dialog; no request is sent.
     */
    static final void onClickBody(ReplaceBDCancelListener listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    /**
     * Rethrows any throwable from the advice without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
