/*
 * Handles a tap on the reject entry of a bottom sheet dialog. onClick builds a join point from the
 * static ajc$tjp_0 description and wraps itself, the view and that join point in a
 * RejectSheetListener$AjcClosure1 for SingleClickAspect. If the aspect goes ahead,
 * onClick_aroundBody0 runs with the activity and dialog this listener holds. Any Throwable from
 * the aspect leaves onClick unwrapped through rethrow.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Reject button of the approval sheet: opens the reason dialog and closes the sheet.
 */
class RejectSheetListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;


    final Dialog dialog;


    RejectSheetListener(MyConfigurationActivity activity, Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    /**
     * Static so the closure can call it with the listener it carries; all state is reached through
     * that argument.
     */
    static final void onClick_aroundBody0(RejectSheetListener listener, View view, JoinPoint point) {

        // The reason dialog is created first, so the sheet is dismissed only after it appears.
        listener.activity.dialogCreate();
        listener.dialog.dismiss();

    }

    @Override
    public void onClick(View view) {
        try {
            // Routed through SingleClickAspect, which decides whether the body runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new RejectSheetListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final MyConfigurationActivity activity;


    private static void ajc$preClinit() {
        // Builds the onClick join-point description once for the aspect.
        Factory factory = new Factory("MyConfigurationActivity.java", RejectSheetListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity$6", "android.view.View", "view", "", "void"), 307);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Throws the given Throwable as it is. The unchecked generic cast lets checked exceptions pass
     * without being declared or wrapped, and the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
