/*
 * Lets SingleClickAspect run the first action sheet's cancel body when it chooses to. The
 * constructor stores the listener, view and join point as the closure state, and run unpacks that
 * array to call ActionSheetCancelListener.onClick_aroundBody0.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the aspect runs to invoke the action sheet's cancel body.
 */
public class ActionSheetCancelListener$AjcClosure1 extends AroundClosure {
    public  ActionSheetCancelListener$AjcClosure1 ( Object[] args ) { super( args ); }
    /**
     * The args parameter is not read; every value comes from the state captured when onClick built
     * this closure.
     */
    public  Object run( Object[] args ) {  Object[] state = ( Object[] ) this.state;
        ActionSheetCancelListener target = ( ActionSheetCancelListener ) state[0];
        // State order must match onClick: listener, view, join point.
        ActionSheetCancelListener.onClick_aroundBody0( target, ( View ) state[1], ( JoinPoint) state[2] );
        return null;  } }
