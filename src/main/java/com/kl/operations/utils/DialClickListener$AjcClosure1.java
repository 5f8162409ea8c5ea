/*
 * Lets SingleClickAspect proceed with a click. When the aspect runs the closure, run unpacks the
 * state array built in DialClickListener.onClick and calls dialPhone, then returns null because
 * dialPhone returns nothing.
 */
package com.kl.operations.utils;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the aspect runs to reach dialPhone; state must hold the listener, the view and the join
 * point in that order.
 */
public class DialClickListener$AjcClosure1 extends AroundClosure {
  public DialClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    DialClickListener.dialPhone((DialClickListener)state[0],(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
