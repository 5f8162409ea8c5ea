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
class NotApprovedFragment$8 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final AlertDialog dialog;
    final EditText etContent;
    final int pos;
    final NotApprovedFragment this$0;
    private static void ajc$preClinit() {
        Factory factory = new Factory("NotApprovedFragment.java", NotApprovedFragment$8.class);
        // Join point used by SingleClickAspect to recognise repeated clicks on this onClick.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.NotApprovedFragment$8", "android.view.View", "view", "", "void"), 262);
    }

    static {
        ajc$preClinit();
    }

    NotApprovedFragment$8(NotApprovedFragment this$0, EditText editText, int i, AlertDialog alertDialog) {
        this.this$0 = this$0;
        this.etContent = editText;
        this.pos = i;
        this.dialog = alertDialog;
    }

    static final void onClickBody(NotApprovedFragment$8 this$1, View v, JoinPoint joinPoint) {
        // Trimmed first, so a reason made only of spaces counts as empty.
        String reason = this$1.etContent.getText().toString().trim();
        // An empty reason shows a toast and returns with the dialog still open and no request
        // sent.
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showToast(v.getContext(), "请输入拒绝原因！！");
            return;
        }
        // Keys and values are paired by position, so each key must be added together with its
        // value, in the same order.
        this$1.this$0.keyList.add("reason");
        this$1.this$0.keyList.add("resultCode");
        this$1.this$0.valueList.add(reason);
        this$1.this$0.valueList.add("3");
        this$1.this$0.mPresenter.getPriceAudit(this$1.this$0.list.get(this$1.pos).getApplyId() + "", MaptoJson.toJsonZero(this$1.this$0.keyList, this$1.this$0.valueList));//不通过
        this$1.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The click goes through SingleClickAspect, which decides whether onClickBody runs.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.aroundJoinPoint(new NotApprovedFragment$8$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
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
