/*
 * Carries the fragment, the clicked view and the join point into SingleClickAspect and, when run,
 * calls PassedFragment.onClickAroundBody with them.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.passed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PassedFragmentOnClickClosure extends AroundClosure {
    public PassedFragmentOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array given to the constructor, not the args passed to run, so its order must
        // match the one built in PassedFragment.onClick.
        Object[] state = this.state;
        PassedFragment.onClickAroundBody((PassedFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
