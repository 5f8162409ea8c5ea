/*
 * Handles a tap on the stores entry of a bottom sheet dialog. onClick passes itself, the view and
 * a join point built from ajc$tjp_0 to SingleClickAspect inside a StoresSheetListener$AjcClosure1.
 * When the aspect goes ahead, onClick_aroundBody0 fills the activity's bundle, starts the next
 * screen through the activity's toClass1 and dismisses the sheet.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.approve_divide_tab.ApproveDivideTabActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Action sheet entry that opens ApproveDivideTabActivity for the current application.
 */
class StoresSheetListener implements View.OnClickListener {
    /**
     * Filled once by ajc$preClinit from the static initializer, before any onClick can use it to
     * build a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final Dialog dialog;


    StoresSheetListener(MyConfigurationActivity activity, Dialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(StoresSheetListener listener, View view, JoinPoint point) {

        // Writes into the activity's shared bundle; keys are overwritten on each tap, so the last
        // applyId wins.
        listener.activity.bundle.putString("applyid", listener.activity.applyId);
        // Marks the caller with "form" = "wode" for the target screen.
        listener.activity.bundle.putString("form", "wode");
        // The bundle is the activity's own field, not a new one, so keys put there earlier by
        // other code travel with it too.
        listener.activity.toClass1(view.getContext(), ApproveDivideTabActivity.class, listener.activity.bundle);
        // Dismissed after starting the new screen.
        listener.dialog.dismiss();


    }

    @Override
    public void onClick(View view) {
        // Routed through SingleClickAspect, which decides whether the body runs.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new StoresSheetListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final MyConfigurationActivity activity;


    private static void ajc$preClinit() {
        // Builds the onClick join-point description once for the aspect.
        Factory factory = new Factory("MyConfigurationActivity.java", StoresSheetListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity$3", "android.view.View", "view", "", "void"), 260);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Throws the caught Throwable unchanged; the generic cast lets checked exceptions leave
     * onClick without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
