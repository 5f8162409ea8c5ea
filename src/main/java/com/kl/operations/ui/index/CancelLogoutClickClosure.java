/*
 * Holds the cancel listener, its clicked view and the join point as state, so that when the around
 * advice proceeds, running the closure calls the listener's click body.
 */
package com.kl.operations.ui.index;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelLogoutClickClosure extends AroundClosure {
  public CancelLogoutClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    // Reads its own captured state rather than the args passed to run, and returns null because
    // the body is void.
    CancelLogoutClickListener.onClick_aroundBody0(((CancelLogoutClickListener)state[0]), ((View)state[1]), (JoinPoint) state[2]);
    return null;
  }
}
