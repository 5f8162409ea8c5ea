/*
 * Handles the look-store entry of the bottom dialog. onClick hands the click to SingleClickAspect.
 * When the advice proceeds, LookStoreClickListenerClosure calls handleClick. handleClick writes
 * businessId as "id" and userId as "userid" into the shared bundle, then opens
 * BusinessStoreActivity through toClass1 using the context of the inflated sheet view. Both ids
 * come from the last successful store load and are null before it.
 */
package com.kl.operations.ui.details.details_deployed;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.business_store.BusinessStoreActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LookStoreClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and reused as the static part of every click join
     * point.
     */
    private static JoinPoint.StaticPart clickPart;
    final DetailsDeployedActivity activity;
    final Dialog dialog;
    /**
     * The inflated bottom-sheet view; its context, not the clicked view's, is used for navigation.
     */
    final View dialogView;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DetailsDeployedActivity.java", LookStoreClickListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.details.details_deployed.LookStoreClickListener", "android.view.View", "v", "",
                        "void"), 305);
    }

    LookStoreClickListener(DetailsDeployedActivity activity, View dialogView, Dialog dialog) {
        this.activity = activity;
        this.dialogView = dialogView;
        this.dialog = dialog;
    }

    /**
     * Click body reached only through the closure. The join point argument is not read, and the
     * dialog is dismissed after the new screen is requested.
     */
    static final void handleClick(LookStoreClickListener listener, View v, JoinPoint point) {
        listener.activity.bundle.putString("id",listener.activity.businessId);
        listener.activity.bundle.putString("userid",listener.activity.userId);
        listener.activity.toClass1(listener.dialogView.getContext(), BusinessStoreActivity.class,listener.activity.bundle);
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // Links the closure to the join point so the advice's proceed can reach run.
            aspect.aroundJoinPoint(new LookStoreClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast rethrows any Throwable from the advice unwrapped, so onClick needs no throws
     * clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
