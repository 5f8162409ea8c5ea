/*
 * Holds the activity and join point built by onViewClicked, ignores its own run arguments, and
 * finishes that activity through ChooseBDActivity.finishActivity.
 */
package com.kl.operations.ui.choose_bd;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChooseBDActivityOnViewClickedClosure extends AroundClosure {
    public ChooseBDActivityOnViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChooseBDActivity.finishActivity((ChooseBDActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
