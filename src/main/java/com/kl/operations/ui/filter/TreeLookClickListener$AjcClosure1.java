/*
 * Carries one button click into SingleClickAspect's around advice and, if the advice proceeds,
 * runs the real click body. run ignores its args parameter and takes the listener, view and join
 * point from the state array that TreeLookClickListener.onClick packed.
 */
package com.kl.operations.ui.filter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TreeLookClickListener$AjcClosure1 extends AroundClosure {
    public TreeLookClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State holds listener, view, join point in that order, as packed in onClick.
        Object[] state = this.state;
        final TreeLookClickListener thiz = (TreeLookClickListener) state[0];
        final View v = (View) state[1];
        final JoinPoint thisJoinPoint = (JoinPoint) state[2];

        // Always returns null, since the click body returns nothing.
        TreeLookClickListener.onClick_aroundBody0(thiz, v, thisJoinPoint);
        return null;
    }
}
