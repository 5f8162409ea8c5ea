/*
 * Closure passed to SingleClickAspect by DetailsApprovalActivity.onViewClicked. Its run ignores
 * its argument, reads the activity, view and join point from the state given at construction, and
 * calls onViewClicked_aroundBody0.
 */
package com.kl.operations.ui.details.details_approval;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetailsApprovalActivity$AjcClosure1 extends AroundClosure {
    public DetailsApprovalActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
		Object[] args = this.state;
		DetailsApprovalActivity.onViewClicked_aroundBody0((DetailsApprovalActivity)args[0],(View)args[1], (JoinPoint)args[2]);
        return null;
    }
    
}
