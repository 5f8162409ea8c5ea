/*
 * Handles the update-info entry of the bottom dialog. onClick passes the click through
 * SingleClickAspect, and when the advice proceeds, UpdateInfoClickListenerClosure calls
 * handleClick. handleClick puts strJson under "data" in the shared bundle, opens NewStoreActivity
 * and dismisses the bottom sheet. strJson is null until the first store response arrives.
 */
package com.kl.operations.ui.details.details_deployed;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.newstore.NewStoreActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UpdateInfoClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and reused as every join point's static part.
     */
    private static JoinPoint.StaticPart clickPart;
    final DetailsDeployedActivity activity;
    final Dialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DetailsDeployedActivity.java", UpdateInfoClickListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.details.details_deployed.UpdateInfoClickListener", "android.view.View", "v", "",
                        "void"), 263);
    }

    UpdateInfoClickListener(DetailsDeployedActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Click body reached only through the closure. It navigates with the clicked view's context
     * before dismissing; the join point argument is not read.
     */
    static final void handleClick(UpdateInfoClickListener listener, View view, JoinPoint point) {
        listener.activity.bundle.putString("data",listener.activity.strJson);
        listener.activity.toClass(view.getContext(), NewStoreActivity.class,listener.activity.bundle);
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // The advice reaches handleClick only by proceeding this linked closure.
            aspect.aroundJoinPoint(new UpdateInfoClickListenerClosure(state).linkClosureAndJoinPoint(69648));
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
