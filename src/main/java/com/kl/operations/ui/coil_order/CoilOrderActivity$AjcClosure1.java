/*
 * Holds a saved activity and join point so SingleClickAspect can run CoilOrderActivity's
 * back-click body; run unpacks state[0] and state[1] and returns null.
 */
package com.kl.operations.ui.coil_order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CoilOrderActivity$AjcClosure1 extends AroundClosure {
    public CoilOrderActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        CoilOrderActivity.onViewClicked_aroundBody0(((CoilOrderActivity) state[0]), (JoinPoint) state[1]);
        return null;
    }
}
