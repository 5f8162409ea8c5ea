/*
 * Carries the activity and join point captured for the back click and, when run by the aspect,
 * calls LoseActivity's click body and returns null.
 */
package com.kl.operations.ui.my_approval_center.lose;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoseActivity$AjcClosure1 extends AroundClosure {
    public LoseActivity$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoseActivity.onViewClicked_aroundBody0((LoseActivity)state[0], (JoinPoint)state[1]);
                return null;
    }
}
