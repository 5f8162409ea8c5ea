/*
 * Closes the approval confirm dialog without sending anything. The click becomes a join point
 * handed to SingleClickAspect. When the aspect proceeds, the closure calls onClick_aroundBody0,
 * which dismisses the stored dialog.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PassCancelClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart onClickPart = null;

    final NotApprovedFragment fragment;
    final AlertDialog dialog;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("NotApprovedFragment.java", PassCancelClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.PassCancelClickListener",
                "android.view.View", "view", "", "void"), 315);
    }

    PassCancelClickListener(NotApprovedFragment notApprovedFragment, AlertDialog dialog) {
        this.fragment = notApprovedFragment;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(PassCancelClickListener listener, View v, JoinPoint point) {
        // No request is sent here; the bottom action dialog was already dismissed when the confirm
        // dialog opened.
        listener.dialog.dismiss();
    }

    // Routed through SingleClickAspect to suppress repeated clicks
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Array order is listener, view, join point, matching the slots the closure reads.
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new PassCancelClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets any Throwable from the aspect escape without a throws clause, because T is erased; it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
