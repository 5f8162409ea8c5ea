/*
 * Handles the No button of the pop dialog. onClick builds a join point from the static part set at
 * class load, packs the listener, view and join point into a closure, and hands that closure to
 * SingleClickAspect. The aspect decides whether onClick_aroundBody0 runs, and that body only
 * dismisses the dialog. Any Throwable from the aspect leaves onClick unchanged through rethrow$.
 */
package com.kl.operations.ui.pop_device_six;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * No button of the pop confirmation dialog. It closes the dialog and sends nothing.
 */
class PopCancelListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Kept with the dialog, but the body reads only dialog.
     */
    final PopDeviceSixActivity activity;
    final AlertDialog dialog;

    PopCancelListener(PopDeviceSixActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Takes the listener as a parameter instead of using this, because the closure calls it
     * statically from its stored state. The view and the join point are not read.
     */
    static final void onClick_aroundBody0(PopCancelListener listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    // Click is routed through SingleClickAspect before reaching onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            // The listener is both this and the target, and the view is the only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            // aspectOf returns the aspect instance, and the closure is then passed to its around
            // advice.
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The state order (listener, view, point) must match the casts in
            // PopCancelListener$AjcClosure1.run.
            aspect.aroundJoinPoint(new PopCancelListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable unchecked, so onClick needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called once from the static initializer to set ajc$tjp_0 before any click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PopDeviceSixActivity.java", PopCancelListener.class);
        // The strings give the modifiers, the name, the declaring type, the parameter type and
        // name, the exceptions and the return type. The signature names onClick of
        // PopDeviceSixActivity$3, not PopCancelListener.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.pop_device_six.PopDeviceSixActivity$3", "android.view.View", "view", "", "void"), 138);
    }

    static {
        ajc$preClinit();
    }
}
