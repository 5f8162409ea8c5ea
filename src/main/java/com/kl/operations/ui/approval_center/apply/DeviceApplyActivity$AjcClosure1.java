/*
 * Holds the activity and its join point for SingleClickAspect. run reads them from state in the
 * order onViewClicked packs them, with the activity at 0 and the join point at 1. It then calls
 * onViewClickedBody and returns null.
 */
package com.kl.operations.ui.approval_center.apply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**继承AroundClosure
* 去实现带有形参的run方法，这个类型会在编译期会生成
 */
public class DeviceApplyActivity$AjcClosure1 extends AroundClosure {

    public DeviceApplyActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeviceApplyActivity target = (DeviceApplyActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        DeviceApplyActivity.onViewClickedBody(target,joinPoint);
        return null;
    }
}
