/*
 * The closure the click aspect runs in order to proceed: it unpacks the activity, view and join
 * point given at construction and calls handleViewClick.
 */
package com.kl.operations.ui.store_order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
	public ViewClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		// The indexes must match the order of the array built in onViewClicked.
		StoreOrderActivity.handleViewClick((StoreOrderActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
		return null;
	}
}
