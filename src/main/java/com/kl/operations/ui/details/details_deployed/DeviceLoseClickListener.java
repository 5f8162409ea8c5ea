/*
 * Handles the device-lose entry, which showBottomDialog makes visible only when the store's user
 * id equals the logged-in bdid. onClick sends the click through SingleClickAspect. When the advice
 * proceeds, DeviceLoseClickListenerClosure calls handleClick. handleClick puts the store id under
 * "id" in the activity's shared bundle, opens DeviceLoseActivity and dismisses the bottom dialog.
 */
package com.kl.operations.ui.details.details_deployed;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.kl.operations.ui.device_lose.DeviceLoseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeviceLoseClickListener implements View.OnClickListener {
    /**
     * Created once in the static initializer and shared by every join point this listener builds.
     */
    private static JoinPoint.StaticPart clickPart;
    final DetailsDeployedActivity activity;
    final Dialog dialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DetailsDeployedActivity.java", DeviceLoseClickListener.class);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.kl.operations.ui.details.details_deployed.DeviceLoseClickListener", "android.view.View", "view",
                        "", "void"), 324);
    }

    DeviceLoseClickListener(DetailsDeployedActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Click body reached only through the closure. It navigates with the clicked view's context
     * before dismissing; the join point argument is not read.
     */
    static final void handleClick(DeviceLoseClickListener listener, View view, JoinPoint point) {
        listener.activity.bundle.putString("id", listener.activity.strStoreId);
        listener.activity.toClass(view.getContext(), DeviceLoseActivity.class, listener.activity.bundle);
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The linked closure is what the advice's proceed runs, so handleClick executes only
            // if the advice proceeds.
            aspect.aroundJoinPoint(new DeviceLoseClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast lets any Throwable from the advice escape onClick without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
