package com.kl.operations.ui.filter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TreesAdapter$2$AjcClosure1 extends AroundClosure {
    public TreesAdapter$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State holds listener, view, join point in that order, as packed in onClick.
        Object[] state = this.state;
        final TreesAdapter$2 thiz = (TreesAdapter$2) state[0];
        final View v = (View) state[1];
        final JoinPoint thisJoinPoint = (JoinPoint) state[2];

        TreesAdapter$2.onClick_aroundBody0(thiz, v, thisJoinPoint);
        return null;
    }
}
