/*
 * Closes the price dialog that dialogUpdatePrice opened. onClick sends the click through
 * SingleClickAspect, and when the advice proceeds, PriceCancelClosure calls handleClick, which
 * only dismisses. strPrice stays as it was, and priceType keeps any radio choice made while the
 * dialog was open.
 */
package com.kl.operations.ui.details.details_deployed;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PriceCancelListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and reused as every join point's static part.
     */
    private static JoinPoint.StaticPart clickPart;
    final DetailsDeployedActivity activity;
    final AlertDialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DetailsDeployedActivity.java", PriceCancelListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.details.details_deployed.PriceCancelListener", "android.view.View", "view",
                        "", "void"), 450);
    }

    PriceCancelListener(DetailsDeployedActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Only the dialog is dismissed; the view and join point arguments are not read.
     */
    static final void handleClick(PriceCancelListener listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The advice runs handleClick only by proceeding this linked closure.
            aspect.aroundJoinPoint(new PriceCancelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast rethrows any Throwable from the advice without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
