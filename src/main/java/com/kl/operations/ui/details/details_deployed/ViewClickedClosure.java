/*
 * Runs DetailsDeployedActivity.handleViewClicked on proceed. It casts the state back in
 * onViewClicked's order (activity, view, join point) and returns null.
 */
package com.kl.operations.ui.details.details_deployed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] _args) {
        super(_args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DetailsDeployedActivity.handleViewClicked((DetailsDeployedActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
