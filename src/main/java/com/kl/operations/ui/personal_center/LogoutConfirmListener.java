/*
 * Handles the confirm button of the logout dialog and is built like the cancel listener. onClick
 * wraps the click in a join point for SingleClickAspect, which may run handleClick through
 * LogoutConfirmListenerClosure. handleClick asks the activity's presenter to log out and then
 * closes the dialog. The token clearing and move to the login screen happen elsewhere, in the
 * activity's onSuccess(OperationBean).
 */
package com.kl.operations.ui.personal_center;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.personal_center.presenter.PersonalCenterPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LogoutConfirmListener implements View.OnClickListener {
    /**
     * Built once in the static initializer; every click's join point is made from this shared
     * description.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final PersonalCenterActivity activity;
    final AlertDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalCenterActivity.java", LogoutConfirmListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.personal_center.PersonalCenterActivity$1", "android.view.View", "view", "", "void"), 194);
    }

    LogoutConfirmListener(PersonalCenterActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The logout request is started before the dialog closes, and the dialog is dismissed whatever
     * later happens to that request.
     */
    static final void handleClick(LogoutConfirmListener thiz, View view, JoinPoint jPoint) {
        ((PersonalCenterPresenter) thiz.activity.mPresenter).getLoginOutData();
        thiz.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            // The listener, view and join point are packed in this order, and
            // LogoutConfirmListenerClosure.run reads them back by the same positions.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new LogoutConfirmListenerClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable from the advice pass out of onClick, which declares
            // none.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
