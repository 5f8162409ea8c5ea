/*
 * Moves the user from the first action sheet to the pass/reject sheet. onClick wraps the tap in an
 * ApprovalSheetListener$AjcClosure1 for SingleClickAspect; onClick_aroundBody0 then asks the
 * activity to show the approval sheet and closes the sheet this listener was built with. It relies
 * on MyConfigurationActivity.showBottomApprovalDialog, and the static join-point description is
 * ready from class loading onward.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Approval entry in the first action sheet: opens the pass/reject sheet and closes this one.
 */
class ApprovalSheetListener implements View.OnClickListener {
    /**
     * Filled during static initialization and read on each click to create the per-click
     * JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;



    ApprovalSheetListener(MyConfigurationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(ApprovalSheetListener listener, View view, JoinPoint point) {

        // The new sheet is shown before this one is dismissed, so a sheet stays on screen
        // throughout.
        listener.activity.showBottomApprovalDialog();
        // If showBottomApprovalDialog throws, this line is not reached and the first sheet stays
        // open.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Routed through SingleClickAspect, which decides whether the body runs.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new ApprovalSheetListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final MyConfigurationActivity activity;


    final Dialog dialog;


    private static void ajc$preClinit() {
        // Builds the onClick join-point description once for the aspect.
        Factory factory = new Factory("MyConfigurationActivity.java", ApprovalSheetListener.class);
        // Describes onClick(View) returning void under the declaring-type name in this string; the
        // aspect gets that name from the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity$2", "android.view.View", "view", "", "void"), 252);
    }

    static {
        ajc$preClinit();
    }

    /**
     * The unchecked cast makes the compiler accept rethrowing any Throwable from onClick without
     * declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
