/*
 * Sends a rejection for the current application once the user has typed a reason in the reject
 * dialog. The body reads the EditText, and for non-empty trimmed text appends reason and
 * resultCode to the activity's keyList and valueList. It then converts both lists with
 * MaptoJson.toJsonZero and passes the result with applyId to the presenter's getBusinessAudit
 * before dismissing. The EditText and the dialog are fixed at construction, so every tap reads the
 * field given then. Taps reach the body only through SingleClickAspect and
 * RejectReasonSubmitListener$AjcClosure1.
 */
package com.kl.operations.ui.my_approval_center.configuration;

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
 * Submit button of the reject-reason dialog: sends resultCode "3" with the trimmed reason.
 */
class RejectReasonSubmitListener implements View.OnClickListener {
    /**
     * Assigned during static initialization and used by onClick to build each click's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Read at each tap, not at construction, so it holds whatever was typed up to that moment.
     */
    final EditText content;

    final AlertDialog dialog;


    /**
     * Takes the EditText separately because the body needs its text, while the dialog is needed
     * only for dismissing.
     */
    RejectReasonSubmitListener(MyConfigurationActivity activity, EditText content, AlertDialog dialog) {
        this.activity = activity;
        this.content = content;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(RejectReasonSubmitListener listener, View view, JoinPoint point) {

        // Trimmed first, so whitespace-only input counts as empty.
        final String string = listener.content.getText().toString().trim();
        // Empty input only shows a toast and keeps the dialog open for correction.
        if (TextUtils.isEmpty(string)) {

            ToastUtil.showToast(view.getContext(), "请输入拒绝原因！！");
        } else {

            // Keys and values are paired by position: "reason" goes with the text, "resultCode"
            // with "3".
            listener.activity.keyList.add("reason");
            listener.activity.keyList.add("resultCode");
            listener.activity.valueList.add(string);
            // Example: typing "  out of stock " is trimmed to "out of stock", so keyList gains
            // reason and resultCode while valueList gains "out of stock" and "3".
            listener.activity.valueList.add("3");

            // applyId is read from the activity at tap time, not captured when the listener was
            // created.
            listener.activity.mPresenter.getBusinessAudit(listener.activity.applyId, MaptoJson.toJsonZero(listener.activity.keyList, listener.activity.valueList));

            // Closed only after the request is sent.
            listener.dialog.dismiss();
        }


    }

    @Override
    public void onClick(View view) {
        try {
            // Routed through SingleClickAspect, which decides whether the body runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new RejectReasonSubmitListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final MyConfigurationActivity activity;


    private static void ajc$preClinit() {
        // Builds the onClick join-point description once for the aspect.
        Factory factory = new Factory("MyConfigurationActivity.java", RejectReasonSubmitListener.class);
        // Describes onClick(View) returning void under the declaring-type name in this string; the
        // aspect sees that name rather than this class's.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity$9", "android.view.View", "view", "", "void"), 351);
    }

    static {
        ajc$preClinit();
    }

    /**
     * The unchecked cast to the inferred type parameter lets onClick rethrow any Throwable
     * unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
