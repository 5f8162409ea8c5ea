/*
 * Handles the confirm button of the pass dialog: it shows a toast and dismisses the dialog. It
 * calls no presenter method and does not touch the activity's keyList or valueList. A tap goes
 * through onClick, which builds a join point and a closure for SingleClickAspect, and the closure
 * runs onClick_aroundBody0. The static description that the join point is made from is ready from
 * class loading onward.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm button of the pass dialog: shows a toast and closes; no audit request is made.
 */
class PassConfirmListener implements View.OnClickListener {
    /**
     * Null until the static initializer runs ajc$preClinit; Factory.makeJP reads it once per click
     * after that.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;


    final AlertDialog dialog;


    PassConfirmListener(MyConfigurationActivity activity, AlertDialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(PassConfirmListener listener, View view, JoinPoint point) {

        // Uses the clicked view's context, which belongs to the dialog.
        ToastUtil.showToast(view.getContext(), "通过");
        // Dismissed after the toast call, so the toast is already queued when the dialog goes
        // away.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Routed through SingleClickAspect, which decides whether the body runs.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new PassConfirmListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final MyConfigurationActivity activity;


    private static void ajc$preClinit() {
        // Builds the onClick join-point description once for the aspect.
        Factory factory = new Factory("MyConfigurationActivity.java", PassConfirmListener.class);
        // Records onClick(View) returning void under the declaring-type name in this string; that
        // name, not this class's, reaches the aspect.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity$11", "android.view.View", "view", "", "void"), 392);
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
