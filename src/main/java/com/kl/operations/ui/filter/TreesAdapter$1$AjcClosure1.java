package com.kl.operations.ui.filter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TreesAdapter$1$AjcClosure1 extends AroundClosure {
    public TreesAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State order is fixed by the caller: listener, view, join point. Changing it breaks the
        // casts below.
        Object[] state = this.state;
        final TreesAdapter$1 thiz = (TreesAdapter$1) state[0];
        final View v = (View) state[1];
        final JoinPoint thisJoinPoint = (JoinPoint) state[2];

        TreesAdapter$1.onClick_aroundBody0(thiz, v, thisJoinPoint);
        return null;
    }
}
