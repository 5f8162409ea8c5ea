/*
 * Handles the confirm button of the marking dialog. A click goes through SingleClickAspect. When
 * the body runs, it appends the "slot" and "statusCode" keys and their values to the activity's
 * keyList and valueList, then dismisses the dialog. No request is sent from this listener, and the
 * lists are activity fields, so what they hold outlives it. ajc$tjp_0 is set in the static block
 * before any click.
 */
package com.kl.operations.ui.sign_damage;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The confirm button of the marking dialog. It carries the slot and state chosen in the adapter.
 */
class SignDamageConfirmListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final /* synthetic */ SignDamageActivity activity;

    /**
     * Captured when the dialog is built and final, so the value added is the one chosen then.
     */
    final /* synthetic */ String slot;

    final /* synthetic */ String state;

    final /* synthetic */ AlertDialog dialog;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("SignDamageActivity.java", SignDamageConfirmListener.class);
        // Names onClick(View) of SignDamageActivity$3 as the executed method.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.sign_damage.SignDamageActivity$3", "android.view.View", "view", "", "void"), 131);
    }

    /**
     * The parameter order is activity, slot, state, dialog. Swapping slot and state would pair
     * each value with the wrong key.
     */
    SignDamageConfirmListener(SignDamageActivity signDamageActivity, String slot, String state, AlertDialog alertDialog) {
        this.activity = signDamageActivity;
        this.slot = slot;
        this.state = state;
        this.dialog = alertDialog;
    }

    public void onClick(View view) {
        try {
            // Everything the closure needs is packed into the array, and the aspect decides
            // whether the body runs at all.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);

            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objects =
                    new Object[]{this, view, joinPoint};
            aspectOf
                    .aroundJoinPoint(new SignDamageConfirmListener$AjcClosure1(
                            objects)
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Adds the keys and values in matching order, so "slot" pairs with the slot and "statusCode"
     * with the state. Then it closes the dialog.
     */
    static final /* synthetic */ void onClick_aroundBody0(SignDamageConfirmListener listener, View view, JoinPoint joinPoint) {
        // Each call appends and nothing is cleared first. Confirming twice leaves two slot entries
        // and two statusCode entries.
        listener.activity.keyList.add("slot");
        listener.activity.keyList.add("statusCode");
        listener.activity.valueList.add(listener.slot);
        listener.activity.valueList.add(listener.state);
        // Dismissal comes last, after both lists are updated.
        listener.dialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
