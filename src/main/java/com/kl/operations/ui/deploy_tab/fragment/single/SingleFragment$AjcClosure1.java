/*
 * Closure handed to SingleClickAspect's around advice. When run is called, it ignores its
 * argument, reads the fragment, view and join point from the state given at construction, and
 * calls onViewClicked_aroundBody0.
 */
package com.kl.operations.ui.deploy_tab.fragment.single;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleFragment$AjcClosure1 extends AroundClosure {
    public SingleFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
		Object[] args = this.state;
		SingleFragment.onViewClicked_aroundBody0((SingleFragment)args[0],(View)args[1], (JoinPoint)args[2]);
        return null;
    }
    
}
