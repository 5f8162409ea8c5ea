/*
 * Resumes the confirm button's click once SingleClickAspect proceeds. run unpacks the listener,
 * the view and the join point from the state array, in the order ConfirmEjectListener packs them,
 * and calls onClickBody.
 */
package com.kl.operations.ui.pop_device_twelve;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmEjectClosure extends AroundClosure {

    public ConfirmEjectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfirmEjectListener listener = (ConfirmEjectListener) state[0];
        View view = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];

        ConfirmEjectListener.onClickBody(listener, view, point);
        return null;
    }

}
