/*
 * Closure handed to SingleClickAspect; run casts its stored activity, view and join point and
 * calls onViewClickedBody, ignoring its own args.
 */
package com.kl.operations.ui.DeviceToLW;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*AspectJ 环绕处理的闭包*/
public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceToLWActivity.onViewClickedBody((DeviceToLWActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
