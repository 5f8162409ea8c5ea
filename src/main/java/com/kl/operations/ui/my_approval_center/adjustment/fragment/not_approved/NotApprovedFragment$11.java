package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * No button of the pass confirmation. It only dismisses the dialog and sends nothing.
 */
class NotApprovedFragment$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final NotApprovedFragment this$0;
    final AlertDialog dialog;

    private static void ajc$preClinit() {
        Factory factory = new Factory("NotApprovedFragment.java", NotApprovedFragment$11.class);
        // Join point used by SingleClickAspect to recognise repeated clicks on this onClick.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.NotApprovedFragment$11", "android.view.View", "view", "", "void"), 315);
    }

    static {
        ajc$preClinit();
    }

    NotApprovedFragment$11(NotApprovedFragment this$0, AlertDialog alertDialog) {
        this.this$0 = this$0;
        this.dialog = alertDialog;
    }

    static final void onClickBody(NotApprovedFragment$11 this$1, View v, JoinPoint joinPoint) {
        this$1.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The click goes through SingleClickAspect, which decides whether onClickBody runs.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.aroundJoinPoint(new NotApprovedFragment$11$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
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
