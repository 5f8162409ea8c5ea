/*
 * Handles the click that submits a rejection, with a typed reason, for one row. onClick routes the
 * click through SingleClickAspect via a RejectReasonSubmitListener$AjcClosure1, whose run calls
 * onClickBody. onClickBody reads and checks the reason from etContent, then appends reason and
 * resultCode pairs to the fragment's shared keyList and valueList. It sends their JSON with the
 * row's apply id through the fragment's presenter and dismisses the dialog. While the reason is
 * blank, nothing is sent and the dialog stays open.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm button of the reject dialog. It sends resultCode "3" with the typed reason.
 */
class RejectReasonSubmitListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final AlertDialog dialog;
    /**
     * Reason field of the reject dialog, read at click time rather than when the listener is
     * built.
     */
    final EditText etContent;
    /**
     * Index into fragment.list of the row being rejected.
     */
    final int pos;
    final NotApprovedFragment fragment;
    private static void ajc$preClinit() {
        Factory factory = new Factory("NotApprovedFragment.java", RejectReasonSubmitListener.class);
        // Join point used by SingleClickAspect to recognise repeated clicks on this onClick.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.NotApprovedFragment$8", "android.view.View", "view", "", "void"), 262);
    }

    static {
        ajc$preClinit();
    }

    RejectReasonSubmitListener(NotApprovedFragment fragment, EditText editText, int i, AlertDialog alertDialog) {
        this.fragment = fragment;
        this.etContent = editText;
        this.pos = i;
        this.dialog = alertDialog;
    }

    static final void onClickBody(RejectReasonSubmitListener listener, View v, JoinPoint joinPoint) {
        // Trimmed first, so a reason made only of spaces counts as empty.
        String reason = listener.etContent.getText().toString().trim();
        // An empty reason shows a toast and returns with the dialog still open and no request
        // sent.
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showToast(v.getContext(), "请输入拒绝原因！！");
            return;
        }
        // Keys and values are paired by position, so each key must be added together with its
        // value, in the same order.
        listener.fragment.keyList.add("reason");
        listener.fragment.keyList.add("resultCode");
        listener.fragment.valueList.add(reason);
        // Example: a typed "  late  " is trimmed to "late", so the pairs appended are reason=late
        // and resultCode=3.
        listener.fragment.valueList.add("3");
        listener.fragment.mPresenter.getPriceAudit(listener.fragment.list.get(listener.pos).getApplyId() + "", MaptoJson.toJsonZero(listener.fragment.keyList, listener.fragment.valueList));//不通过
        // The dialog is dismissed only after the request call returns. An invalid pos throws from
        // list.get first and leaves the dialog open.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The click goes through SingleClickAspect, which decides whether onClickBody runs.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The order this, v, joinPoint must match the casts in the closure's run.
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.aroundJoinPoint(new RejectReasonSubmitListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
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
