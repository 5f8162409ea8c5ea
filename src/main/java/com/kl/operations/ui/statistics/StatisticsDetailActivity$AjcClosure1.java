/*
 * Packs the activity, the clicked view and the join point into its state so SingleClickAspect can
 * later run the click body by calling run, which reads them back by position.
 */
package com.kl.operations.ui.statistics;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original onViewClicked body for SingleClickAspect
public class StatisticsDetailActivity$AjcClosure1 extends AroundClosure {

	public StatisticsDetailActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		StatisticsDetailActivity.onViewClickedBody((StatisticsDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
