/*
 * Resumes the cancel button's click once SingleClickAspect proceeds. run unpacks the listener, the
 * view and the join point from the state array, in the order CancelEjectListener packs them, and
 * calls onClickBody.
 */
package com.kl.operations.ui.pop_device_twelve;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelEjectClosure extends AroundClosure {

    public CancelEjectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelEjectListener listener = (CancelEjectListener) state[0];
        View view = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];

        CancelEjectListener.onClickBody(listener, view, point);
        return null;
    }

}
