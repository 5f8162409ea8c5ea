/*
 * Handles a tap on the time picker's finish control: SingleClickAspect's around advice runs
 * doOnClick through ConfirmClickClosure, which hands over the chosen date and then closes the
 * activity's current picker.
 */
package com.kl.operations.ui.filter.filter_order;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {
    /**
     * Static description of this class's onClick execution, set by the static initializer and
     * reused for every tap's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final PickerLayoutListener listener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FilterOrderActivity.java", ConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.kl.operations.ui.filter.filter_order.ConfirmClickListener", "android.view.View", "v", "", "void"), 134);
    }

    ConfirmClickListener(PickerLayoutListener listener) {
        this.listener = listener;
    }

    // Body of onClick, run by SingleClickAspect through ConfirmClickClosure
    static final void doOnClick(ConfirmClickListener clickListener, View view, JoinPoint point) {
        // returnData passes the wheels' current date to the OnTimeSelectListener set in
        // initCustomTimePickerStart, which writes it into the start or end field that opened the
        // picker; dismiss then closes it.
        clickListener.listener.activity.pvCustomTime.returnData();
        clickListener.listener.activity.pvCustomTime.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The order listener, view, join point must match the casts in
            // ConfirmClickClosure.run.
            Object[] state = new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new ConfirmClickClosure(state).linkClosureAndJoinPoint(69648));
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
