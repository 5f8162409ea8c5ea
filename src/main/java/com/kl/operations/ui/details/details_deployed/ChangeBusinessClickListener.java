/*
 * Handles the change-business entry of the store operations bottom dialog. onClick builds a join
 * point for the click and passes it, with the closure state {listener, view, join point}, to
 * SingleClickAspect. When the advice proceeds, ChangeBusinessClickListenerClosure calls
 * handleClick. handleClick writes the store id and type "2" into the activity's shared bundle,
 * opens StoreSigningActivity and dismisses the bottom dialog.
 */
package com.kl.operations.ui.details.details_deployed;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.store_signing.StoreSigningActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChangeBusinessClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and reused as the static part of every join point that
     * onClick creates.
     */
    private static JoinPoint.StaticPart clickPart;
    final DetailsDeployedActivity activity;
    final Dialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DetailsDeployedActivity.java", ChangeBusinessClickListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.details.details_deployed.ChangeBusinessClickListener", "android.view.View", "v", "",
                        "void"), 296);
    }

    ChangeBusinessClickListener(DetailsDeployedActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * This is the real click body, reached only through the closure. It uses the clicked view's
     * context to navigate and closes the dialog after that; the join point argument is not read.
     */
    static final void handleClick(ChangeBusinessClickListener listener, View v, JoinPoint point) {
        listener.activity.bundle.putString("storeid", listener.activity.strStoreId);
        listener.activity.bundle.putString("type", "2");
        listener.activity.toClass(v.getContext(), StoreSigningActivity.class, listener.activity.bundle);
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // Linking the closure to the join point lets the advice's proceed call reach run, so
            // the advice decides whether handleClick executes.
            aspect.aroundJoinPoint(new ChangeBusinessClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because the cast to T is erased, any Throwable from the advice, checked or not, leaves
     * onClick unwrapped. The return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
