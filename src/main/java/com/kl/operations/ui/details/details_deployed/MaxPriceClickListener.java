/*
 * Handles the max-price entry of the bottom dialog. onClick sends the click through
 * SingleClickAspect. When the advice proceeds, MaxPriceClickListenerClosure calls handleClick,
 * which opens the max-price dialog and then dismisses the bottom sheet.
 */
package com.kl.operations.ui.details.details_deployed;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MaxPriceClickListener implements View.OnClickListener{
    /**
     * Built once by the static initializer and reused for every click join point.
     */
    private static JoinPoint.StaticPart clickPart;
    final DetailsDeployedActivity activity;
    final Dialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DetailsDeployedActivity.java", MaxPriceClickListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.details.details_deployed.MaxPriceClickListener", "android.view.View", "v", "",
                        "void"), 288);
    }

    MaxPriceClickListener(DetailsDeployedActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * dialogMaxPrice runs before dismiss, so the new dialog is already shown when the bottom sheet
     * closes. The view and join point arguments are not read.
     */
    static final void handleClick(MaxPriceClickListener listener, View view, JoinPoint point) {
        listener.activity.dialogMaxPrice();
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // The advice decides, through proceed on this linked closure, whether handleClick
            // runs.
            aspect.aroundJoinPoint(new MaxPriceClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast rethrows any Throwable from the advice without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
