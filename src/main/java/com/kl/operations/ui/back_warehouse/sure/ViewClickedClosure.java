/*
 * Acts as the click aspect's proceed step: it unpacks the activity, view and join point given at
 * construction and calls handleViewClicked.
 */
package com.kl.operations.ui.back_warehouse.sure;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {

	public ViewClickedClosure(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		// The state from the constructor is used; the args passed to run are ignored.
		Object[] state = (Object[]) this.state;
		SureBackActivity.handleViewClicked((SureBackActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
