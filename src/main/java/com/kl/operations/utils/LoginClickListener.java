/*
 * Handles the confirm button of the re-login dialog by sending the user to the login screen in a
 * fresh task. onClick does not run the body itself. It builds a join point from the static part
 * made at class load, wraps this listener, the view and that join point in a closure, and passes
 * the closure to SingleClickAspect, which calls onClickAroundBody through it. Any throwable raised
 * on that path is rethrown unchanged.
 */
package com.kl.operations.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.login.LoginActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class LoginClickListener implements View.OnClickListener {
    static {
        // Runs once at class load so staticPart is set before any onClick; the field below has no
        // initializer, so this value is not overwritten.
        initJoinPoints();
    }
    private static JoinPoint.StaticPart staticPart;

    private static void initJoinPoints() {
        Factory factory = new Factory("ShowDialogUtils.java", LoginClickListener.class);
        staticPart =  factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.kl.operations.utils.ShowDialogUtils$1", "android.view.View", "view", "", "void"), 43);
    }

    final Activity activity;
    final AlertDialog dialog;

    LoginClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Clearing the task together with starting a new one removes every activity already in the
     * task, so the login screen becomes the only entry; the current activity and dialog are then
     * closed.
     */
    static final void onClickAroundBody(LoginClickListener listener, View view, JoinPoint point) {
        Intent intent = new Intent(listener.activity, LoginActivity.class);
        // 清空任务栈， 重启APP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.activity.startActivity(intent);
        listener.activity.finish();
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // the click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, point};
            // The array order (listener, view, join point) must match the casts in
            // LoginClickListener$AjcClosure1.run.
            aspect.aroundJoinPoint(new LoginClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The generic cast lets a checked throwable pass through without wrapping, so onClick keeps
     * the OnClickListener signature; the RuntimeException return type only lets the caller write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
