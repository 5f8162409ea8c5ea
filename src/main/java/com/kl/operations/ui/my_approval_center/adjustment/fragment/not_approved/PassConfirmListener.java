/*
 * Handles the click that confirms a pass for one row of the fragment's list. onClick routes the
 * click through SingleClickAspect using a PassConfirmListener$AjcClosure1. onClickBody then
 * appends reason and resultCode pairs to the fragment's shared keyList and valueList and turns
 * them into JSON with MaptoJson.toJsonZero. It has the fragment's presenter send that JSON with
 * the row's apply id, then dismisses the dialog. pos is fixed when the listener is built and must
 * still index the fragment's list at click time.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.MaptoJson;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Yes button of the pass confirmation. It sends resultCode "2" with an empty reason for the row at
 * pos.
 */
class PassConfirmListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final AlertDialog dialog;
    /**
     * Index into fragment.list of the row being passed, captured when the listener is built.
     */
    final int pos;
    final NotApprovedFragment fragment;
    private static void ajc$preClinit() {
        Factory factory = new Factory("NotApprovedFragment.java", PassConfirmListener.class);
        // Join point used by SingleClickAspect to recognise repeated clicks on this onClick.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.NotApprovedFragment$10", "android.view.View", "view", "", "void"), 303);
    }

    static {
        ajc$preClinit();
    }

    PassConfirmListener(NotApprovedFragment fragment, int i, AlertDialog alertDialog) {
        this.fragment = fragment;
        this.pos = i;
        this.dialog = alertDialog;
    }

    static final void onClickBody(PassConfirmListener listener, View v, JoinPoint joinPoint) {
        // Keys and values are paired by position, so each key must be added together with its
        // value, in the same order.
        listener.fragment.keyList.add("reason");
        listener.fragment.keyList.add("resultCode");
        listener.fragment.valueList.add("");
        listener.fragment.valueList.add("2");
        // The apply id of the row at pos is used as a string; pos must still be valid in list.
        listener.fragment.mPresenter.getPriceAudit(listener.fragment.list.get(listener.pos).getApplyId() + "", MaptoJson.toJsonZero(listener.fragment.keyList, listener.fragment.valueList));
        // The dialog is dismissed only after the request is handed to the presenter, so if
        // list.get throws, the dialog stays open.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The click goes through SingleClickAspect, which decides whether onClickBody runs.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The order this, v, joinPoint must match the casts in
            // PassConfirmListener$AjcClosure1.run.
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.aroundJoinPoint(new PassConfirmListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Anything thrown by the aspect call, checked or not, leaves onClick through this
            // line.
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
