/*
 * Carries the activity, view and join point in its state. When run, it passes them to
 * ForgetPWDActivity.onViewClickedBody and ignores params.
 */
package com.kl.operations.ui.forget_password;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 防连续点击切面的回调，执行 ForgetPWDActivity 原始的点击处理
 */
public class OnViewClickedClosure extends AroundClosure {  
    public OnViewClickedClosure(Object[] args) {  
        super(args);  
    }  
  
    public Object run(Object[] params) {  
        Object[] args = this.state;  
        // The casts rely on the state order set in onViewClicked: activity, view, then JoinPoint.
        ForgetPWDActivity.onViewClickedBody((ForgetPWDActivity) args[0], (View) args[1], (JoinPoint) args[2]);  
        return null;  
    }  
}
