package com.kl.operations.ui.my_approval_center.adjustment.fragment.passed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Wraps PassedFragment.onClick_aroundBody0 as an AspectJ around-closure that unpacks the fragment,
 * view and join point from its state array, so the aspect can run the click body.
 */
public class PassedFragment$AjcClosure1 extends AroundClosure { public PassedFragment$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) { Object[] state = (Object[]) this.state; PassedFragment.onClick_aroundBody0((PassedFragment) state[0], (View) state[1], (JoinPoint) state[2]); return null; } }
