package com.kl.operations.ui.pop_device_six;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs PopConfirmListener.onClick_aroundBody0 with state ordered as listener, view, join
 * point.
 */
public class PopConfirmListener$AjcClosure1 extends AroundClosure { public PopConfirmListener$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = this.state; PopConfirmListener.onClick_aroundBody0((PopConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]); return null; } }
