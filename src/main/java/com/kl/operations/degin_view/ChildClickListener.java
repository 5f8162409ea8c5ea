/*
 * Handles a tap on one child of a MyLinearLayout by wrapping the click in a join point and handing
 * it to SingleClickAspect, which may run the body through ChildClickListener$AjcClosure1. The body
 * forwards the child's index to the layout's onItemClickListener when the count rule allows it.
 * The static part that describes onClick is built once, in the class initializer, before any
 * listener exists.
 */
package com.kl.operations.degin_view;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one child, holding the child count and the index captured at layout time.
 */
class ChildClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final MyLinearLayout outer;
    /**
     * Final, so it keeps the child count from construction even if children are added or removed
     * later.
     */
    final int count;
    /**
     * Position of this child, fixed at construction and reported as is to the item listener.
     */
    final int index;

    static {
        ajc$preClinit();
    }

    ChildClickListener(MyLinearLayout outer, int i, int i2) {
        this.outer = outer;
        this.count = i;
        this.index = i2;
    }

    // Routes the click through SingleClickAspect before running the handler body
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            // The aspect decides whether the body runs, so a click it drops never reaches the item
            // listener.
            aspect.aroundJoinPoint(new ChildClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows checked throwables unchecked so onClick can keep its signature.
            throw rethrow$(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyLinearLayout.java", ChildClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.kl.operations.degin_view.MyLinearLayout$1", "android.view.View", "v", "", "void"), 52);
    }

    static final void onClick_aroundBody0(ChildClickListener listener, View view,
                                          JoinPoint point) {
        // Reports a click only when there are two or more children and this is not the last one.
        // For example, with count 3, indices 0 and 1 report and index 2 does not.
        if (listener.count > 1 && listener.count - listener.index != 1) {
            listener.outer.onItemClickListener.onItemClick(listener.index);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
