/*
 * Holds the activity, clicked view and join point, so SingleClickAspect's around advice can run
 * MainActivity's click dispatch switch when it proceeds.
 */
package com.kl.operations.ui.index;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {
  public OnViewClickedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    MainActivity.onViewClicked_aroundBody0(((MainActivity)state[0]), ((View)state[1]), (JoinPoint) state[2]);
    return null;
  }
}
