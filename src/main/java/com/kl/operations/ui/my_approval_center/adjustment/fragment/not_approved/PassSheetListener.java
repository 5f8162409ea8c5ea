/*
 * Handles the pass choice on the bottom sheet for one row. onClick passes the click through
 * SingleClickAspect by way of a PassSheetListener$AjcClosure1, whose run calls onClickBody.
 * onClickBody asks the fragment to show the pass confirmation for pos, then dismisses the sheet.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Pass button of the bottom sheet. It opens the pass confirmation for the same row, then closes
 * the sheet.
 */
class PassSheetListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final NotApprovedFragment fragment;
    /**
     * Row index handed on to dialogPass unchanged. This listener never reads the list itself.
     */
    final int pos;
    final Dialog dialog;

    private static void ajc$preClinit() {
        Factory factory = new Factory("NotApprovedFragment.java", PassSheetListener.class);
        // Join point used by SingleClickAspect to recognise repeated clicks on this onClick.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.NotApprovedFragment$5", "android.view.View", "view", "", "void"), 215);
    }

    static {
        ajc$preClinit();
    }

    PassSheetListener(NotApprovedFragment fragment, int i, Dialog dialog) {
        this.fragment = fragment;
        this.pos = i;
        this.dialog = dialog;
    }

    static final void onClickBody(PassSheetListener listener, View v, JoinPoint joinPoint) {
        // The confirmation is opened before the sheet is dismissed, so if dialogPass throws, the
        // sheet stays open.
        listener.fragment.dialogPass(listener.pos);
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The click goes through SingleClickAspect, which decides whether onClickBody runs.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // Kept in the order this, v, joinPoint, which the closure casts back by index.
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.aroundJoinPoint(new PassSheetListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow never returns. The throw only tells the compiler that onClick ends here.
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable, including checked ones, unchanged and without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
