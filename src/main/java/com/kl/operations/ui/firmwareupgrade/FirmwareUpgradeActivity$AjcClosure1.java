/*
 * An around-closure holding the activity, the clicked view and the join point. Running it passes
 * those values, in that order, to FirmwareUpgradeActivity's static click body.
 */
package com.kl.operations.ui.firmwareupgrade;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirmwareUpgradeActivity$AjcClosure1 extends AroundClosure {
    public FirmwareUpgradeActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the stored state rather than args, so indices must match the array built in
        // onViewClicked.
        FirmwareUpgradeActivity.onViewClicked_aroundBody0((FirmwareUpgradeActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
