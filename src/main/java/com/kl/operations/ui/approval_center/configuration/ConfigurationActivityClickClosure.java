/*
 * Holds the activity, view and join point, in the order onClick builds them, and when run is
 * called passes them to handleOnClick; run ignores its own args.
 */
package com.kl.operations.ui.approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigurationActivityClickClosure extends AroundClosure {
    public ConfigurationActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfigurationActivity.handleOnClick((ConfigurationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
