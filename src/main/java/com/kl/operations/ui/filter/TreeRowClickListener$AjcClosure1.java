/*
 * Carries one row click into SingleClickAspect's around advice and, if the advice proceeds, runs
 * TreeRowClickListener's click body. It uses only the state packed by onClick, not the args passed
 * to run.
 */
package com.kl.operations.ui.filter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TreeRowClickListener$AjcClosure1 extends AroundClosure {
    public TreeRowClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State order is fixed by the caller: listener, view, join point. Changing it breaks the
        // casts below.
        Object[] state = this.state;
        final TreeRowClickListener thiz = (TreeRowClickListener) state[0];
        final View v = (View) state[1];
        final JoinPoint thisJoinPoint = (JoinPoint) state[2];

        TreeRowClickListener.onClick_aroundBody0(thiz, v, thisJoinPoint);
        // Returns null because the click body returns nothing.
        return null;
    }
}
