/*
 * Confirms a rejection from the reason dialog. After SingleClickAspect lets a click through, the
 * closure calls onClick_aroundBody0, which reads the trimmed reason. An empty reason only shows a
 * toast and keeps the dialog open. Otherwise it appends the reason and result code 3 to the
 * fragment's key and value lists, sends them with the row's applyId through the fragment's
 * presenter, and dismisses the dialog.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.MaptoJson;
import com.kl.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReasonSureClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart onClickPart = null;

    final NotApprovedFragment fragment;
    final EditText contentEdit;
    final int position;
    final AlertDialog dialog;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("NotApprovedFragment.java", ReasonSureClickListener.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.ReasonSureClickListener",
                "android.view.View", "view", "", "void"), 262);
    }

    ReasonSureClickListener(NotApprovedFragment notApprovedFragment, EditText content_edit, int position, AlertDialog dialog) {

        this.fragment = notApprovedFragment;
        this.contentEdit = content_edit;
        this.position = position;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(ReasonSureClickListener listener, View v, JoinPoint point) {
        NotApprovedFragment fragment = listener.fragment;
        // Trimmed first, so input made only of spaces, such as three blanks, becomes empty and is
        // refused.
        String content = listener.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // The dialog stays open on this path so the user can type a reason and press confirm
            // again.
            ToastUtil.showToast(v.getContext(), "请输入拒绝原因！！");
        } else {
            // Keys and values are appended pairwise in the same order: reason with the typed text,
            // resultCode with 3.
            fragment.keyList.add("reason");
            fragment.keyList.add("resultCode");
            fragment.valueList.add(content);
            fragment.valueList.add("3");
            // position indexes fragment.list at click time, not when the dialog opened;
            // concatenating with an empty string makes applyId a String.
            fragment.mPresenter.getPriceAudit(fragment.list.get(listener.position).getApplyId() + "", MaptoJson.toJsonZero(fragment.keyList, fragment.valueList));
            listener.dialog.dismiss();
        }
    }

    // Routed through SingleClickAspect to suppress repeated clicks
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Array order is listener, view, join point, matching the slots the closure reads.
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new ReasonSureClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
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
