/*
 * Handles the reject button of the bottom action dialog. A click is wrapped as a join point and
 * handed to SingleClickAspect. When the aspect proceeds, the closure calls onClick_aroundBody0.
 * That method opens the fragment's reason dialog for the stored row and then closes the bottom
 * dialog.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BottomNoPassClickListener implements View.OnClickListener {
    /**
     * Built once by initStaticPart when the class initializes, and shared by every click's join
     * point.
     */
    private static JoinPoint.StaticPart onClickPart = null;

    final NotApprovedFragment fragment;
    final int position;
    final Dialog dialog;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("NotApprovedFragment.java", BottomNoPassClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.BottomNoPassClickListener",
                "android.view.View", "view", "", "void"), 224);
    }

    BottomNoPassClickListener(NotApprovedFragment notApprovedFragment, int position, Dialog dialog) {
        this.fragment = notApprovedFragment;
        this.position = position;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(BottomNoPassClickListener listener, View v, JoinPoint point) {
        // The reason dialog is a separate AlertDialog, so dismissing the bottom dialog next does
        // not close it.
        listener.fragment.dialogCreate(listener.position);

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
            aspect.aroundJoinPoint(new BottomNoPassClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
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
