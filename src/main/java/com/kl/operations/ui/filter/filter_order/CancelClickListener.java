/*
 * Handles a tap on the time picker's cancel control by sending it through SingleClickAspect, whose
 * around advice runs doOnClick via CancelClickClosure; doOnClick then closes the activity's
 * current picker.
 */
package com.kl.operations.ui.filter.filter_order;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    /**
     * Static description of this class's onClick execution, set once by the static initializer and
     * used to build each tap's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final PickerLayoutListener listener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FilterOrderActivity.java", CancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.filter.filter_order.CancelClickListener", "android.view.View", "v", "", "void"), 141);
    }

    CancelClickListener(PickerLayoutListener listener) {
        this.listener = listener;
    }

    // Body of onClick, run by SingleClickAspect through CancelClickClosure
    static final void doOnClick(CancelClickListener clickListener, View view, JoinPoint point) {
        // Uses whatever picker the activity holds at tap time, which is the one most recently
        // built by initCustomTimePickerStart.
        clickListener.listener.activity.pvCustomTime.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The order listener, view, join point must match the casts in CancelClickClosure.run.
            Object[] state = new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes on whatever the aspect throws, unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
