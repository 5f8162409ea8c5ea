/*
 * Submits a pass for the current application when the pass button of the approval sheet is tapped.
 * The body appends a reason and a resultCode pair to the activity's shared keyList and valueList,
 * converts both lists with MaptoJson.toJsonZero and calls the presenter's getBusinessAudit with
 * applyId, then dismisses the sheet. RejectReasonSubmitListener appends to the same two lists in
 * the same way. A tap reaches the body only through SingleClickAspect and
 * PassSheetListener$AjcClosure1.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.MaptoJson;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Pass button of the approval sheet: submits resultCode "2" with an empty reason.
 */
class PassSheetListener implements View.OnClickListener {
    /**
     * Set once during static initialization and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;


    final Dialog dialog;


    PassSheetListener(MyConfigurationActivity activity, Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(PassSheetListener listener, View view, JoinPoint point) {

        // Keys and values are paired by position, so both lists must receive entries in the same
        // order.
        listener.activity.keyList.add("reason");
        listener.activity.keyList.add("resultCode");
        listener.activity.valueList.add("");
        // If both lists start empty, one tap leaves keyList as [reason, resultCode] and valueList
        // as ["", "2"]. This method only appends to the lists; it never clears them.
        listener.activity.valueList.add("2");
        // Sends the request immediately, with no confirmation step; the result arrives in
        // onSuccess(OperationBean).
        listener.activity.mPresenter.getBusinessAudit(listener.activity.applyId, MaptoJson.toJsonZero(listener.activity.keyList, listener.activity.valueList));
        // Reached only if getBusinessAudit returns normally; if that call throws, the sheet stays
        // open.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            // Routed through SingleClickAspect, which decides whether the body runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new PassSheetListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final MyConfigurationActivity activity;


    private static void ajc$preClinit() {
        // Builds the onClick join-point description once for the aspect.
        Factory factory = new Factory("MyConfigurationActivity.java", PassSheetListener.class);
        // Describes onClick(View) returning void under the declaring-type name in this string,
        // which is the name the aspect gets from the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity$5", "android.view.View", "view", "", "void"), 295);
    }

    static {
        ajc$preClinit();
    }

    /**
     * The unchecked cast to the inferred type lets any Throwable leave onClick without being
     * wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
