/*
 * Around closure that lets SingleClickAspect resume a click: run unpacks the activity, view and
 * join point stored in state, then calls the activity's static click body and returns null.
 */
package com.kl.operations.ui.pop_device_six;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopDeviceSixActivity$AjcClosure1 extends AroundClosure { public PopDeviceSixActivity$AjcClosure1(Object[] args) { super(args); } public Object run(Object[] args) {
Object[] state = this.state;
PopDeviceSixActivity.onViewClicked_aroundBody0((PopDeviceSixActivity) state[0], (View) state[1], (JoinPoint) state[2]);
return null; } }
