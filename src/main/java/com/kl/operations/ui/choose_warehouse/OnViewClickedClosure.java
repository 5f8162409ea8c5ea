/*
 * Lets SingleClickAspect run the back-click body later, holding the activity and the join point
 * built in onViewClicked.
 */
package com.kl.operations.ui.choose_warehouse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {
  public OnViewClickedClosure(Object[] args) {
    super(args);
  }

  @Override
   public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots follow that array: 0 is the activity, 1 is the join point.
    JoinPoint joinPoint = (JoinPoint)state[1];
    ChooseWaerHouseActivity.onViewClickedBody((ChooseWaerHouseActivity)state[0], joinPoint);
     return null;
   }
}
