/*
 * Handles the price entry of the bottom dialog. onClick sends the click through SingleClickAspect,
 * and when the advice proceeds, SkuClickListenerClosure calls handleClick. handleClick opens the
 * price dialog, which is pre-filled with strPrice and the last priceType, and then dismisses the
 * bottom sheet.
 */
package com.kl.operations.ui.details.details_deployed;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SkuClickListener implements View.OnClickListener {
    /**
     * Created once in the static initializer and shared by every join point built here.
     */
    private static JoinPoint.StaticPart clickPart;
    final DetailsDeployedActivity activity;
    final Dialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DetailsDeployedActivity.java", SkuClickListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.details.details_deployed.SkuClickListener", "android.view.View", "view",
                        "", "void"), 279);
    }

    SkuClickListener(DetailsDeployedActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * dialogUpdatePrice runs before dismiss. The view and join point arguments are not read.
     */
    static final void handleClick(SkuClickListener listener, View view, JoinPoint point) {
        listener.activity.dialogUpdatePrice();
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // handleClick runs only if the advice proceeds this linked closure.
            aspect.aroundJoinPoint(new SkuClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast lets any Throwable from the advice escape onClick unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
