/*
 * Resumes an intercepted onViewClicked once SingleClickAspect proceeds. run unpacks the activity,
 * the view and the join point in the order onViewClicked stored them, calls onViewClickedBody, and
 * returns null because the handler returns void.
 */
package com.kl.operations.ui.pop_device_twelve;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {

    public ViewClickedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PopDeviceTwelveActivity activity = (PopDeviceTwelveActivity) state[0];
        View view = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];

        PopDeviceTwelveActivity.onViewClickedBody(activity, view, point);
        return null;
    }
}
