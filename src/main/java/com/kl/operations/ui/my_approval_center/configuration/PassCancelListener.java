/*
 * Handles the decline button of the pass confirmation dialog: it shows a toast and dismisses the
 * dialog, sending no request. onClick wraps the body in a PassCancelListener$AjcClosure1 and
 * passes it to SingleClickAspect, which can run onClick_aroundBody0 through the closure. The
 * static join-point description is set during class loading, so it is ready before the first
 * click.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.app.AlertDialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Decline button of the pass dialog: shows a toast and closes without sending anything.
 */
class PassCancelListener implements View.OnClickListener {
    /**
     * Assigned once by ajc$preClinit from the static initializer and only read after that.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The dialog that this decline button closes, fixed at construction.
     */
    final AlertDialog dialog;


    PassCancelListener(MyConfigurationActivity activity, AlertDialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    static final void onClick_aroundBody0(PassCancelListener listener, View view, JoinPoint point) {

        // The toast takes the tapped button's context, so it does not need the activity.
        ToastUtil.showToast(view.getContext(), "我再想想");
        // Dismissed after the toast; the detail screen stays unchanged.
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Routed through SingleClickAspect, which decides whether the body runs.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new PassCancelListener$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    final MyConfigurationActivity activity;


    private static void ajc$preClinit() {
        // Builds the onClick join-point description once for the aspect.
        Factory factory = new Factory("MyConfigurationActivity.java", PassCancelListener.class);
        // Lists onClick with one View parameter and a void return under the declaring-type name in
        // this string. The aspect sees that name through the join point, not this class's name.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.my_approval_center.configuration.MyConfigurationActivity$12", "android.view.View", "view", "", "void"), 400);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Throws any Throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
