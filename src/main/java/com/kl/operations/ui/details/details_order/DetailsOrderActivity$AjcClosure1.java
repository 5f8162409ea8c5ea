/*
 * Holds the activity, clicked view and join point for the single-click aspect; when the aspect
 * proceeds, run unpacks them in that order and calls onViewClickedBody.
 */
package com.kl.operations.ui.details.details_order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetailsOrderActivity$AjcClosure1 extends AroundClosure {
	public DetailsOrderActivity$AjcClosure1(Object[] state) {
		super(state);
	}

	@Override
	public  Object run(Object[] args) {
		Object[] state = this.state;
		DetailsOrderActivity activity = (DetailsOrderActivity) state[0];
		DetailsOrderActivity.onViewClickedBody(activity, (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
