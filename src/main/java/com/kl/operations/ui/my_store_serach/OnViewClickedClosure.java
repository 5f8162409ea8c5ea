/*
 * Carries the activity and join point packed by onViewClicked and runs the back-button body when
 * run is called. run ignores its argument, reads state[0] and state[1], and returns null because
 * the body returns nothing.
 */
package com.kl.operations.ui.my_store_serach;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 生成的闭包，执行 onViewClicked 的原方法体
 */
public class OnViewClickedClosure extends AroundClosure {

    public OnViewClickedClosure(Object[] rtObj) {
        super(rtObj);
    }

    @Override
    public Object run(Object[] _r) {
        Object[] _args = this.state;
        MyStoreSearchActivity._OnViewClicked_body(
                (MyStoreSearchActivity) _args[0],
                (JoinPoint) _args[1]);
        return null;
    }
}
