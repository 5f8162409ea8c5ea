/*
 * Handles the cancel button of the marking dialog. onClick wraps the call in a join point and an
 * around closure and passes it to SingleClickAspect. If the aspect goes on, onClick_aroundBody0
 * asks the activity's SignDamagePresenter to load the data for strDeviceId again and then
 * dismisses the dialog. The static block sets ajc$tjp_0 before any instance exists.
 */
package com.kl.operations.ui.sign_damage;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.sign_damage.presenter.SignDamagePresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The cancel button of the marking dialog.
 */
class SignDamageCancelListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Gives mPresenter and strDeviceId, both read when the body runs.
     */
    final /* synthetic */ SignDamageActivity activity;

    final /* synthetic */ AlertDialog dialog;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory =
                new Factory(
                        "SignDamageActivity.java", SignDamageCancelListener.class);
        // Records onClick of SignDamageActivity$4 as a method that takes one View named view and
        // returns void.
        ajc$tjp_0 =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1", "onClick", "com.kl.operations.ui.sign_damage.SignDamageActivity$4",
                                "android.view.View", "view", "", "void"),
                        142);
    }

    SignDamageCancelListener(SignDamageActivity signDamageActivity, AlertDialog alertDialog) {
        this.activity = signDamageActivity;
        this.dialog = alertDialog;
    }

    /**
     * Goes through SingleClickAspect in the same way as the confirm button, so repeated taps are
     * dropped.
     */
    public void onClick(View view) {
        try {
            // The listener is both this and the target, and the view is the only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);


            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objects =
                    new Object[]{this, view, joinPoint};
            aspectOf
                    .aroundJoinPoint(
                            new SignDamageCancelListener$AjcClosure1(
                                    objects)
                                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, leaves onClick unchanged through
            // rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Reloads the device data for the same device ID, so the list is rebuilt from the server. Then
     * it closes the dialog.
     */
    static final /* synthetic */ void onClick_aroundBody0(SignDamageCancelListener listener, View view, JoinPoint joinPoint) {
        ((SignDamagePresenter) listener.activity.mPresenter).getData(listener.activity.strDeviceId);
        // The dialog is dismissed only after getData returns, so it stays open if getData throws.
        listener.dialog.dismiss();
    }

    /**
     * The unchecked cast to T lets a checked Throwable get out without a throws clause on the
     * caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
