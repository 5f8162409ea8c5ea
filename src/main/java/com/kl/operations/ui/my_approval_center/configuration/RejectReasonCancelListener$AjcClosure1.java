/*
 * Keeps the listener, view and join point for a tap on the reject dialog's cancel button. run
 * passes them back to RejectReasonCancelListener.onClick_aroundBody0 when SingleClickAspect
 * proceeds.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the aspect runs to invoke the reject dialog cancel body with the stored state.
 */
public class RejectReasonCancelListener$AjcClosure1 extends AroundClosure {
    public  RejectReasonCancelListener$AjcClosure1 ( Object[] args ) { super( args ); }
    /**
     * args is unused; the entries are cast back in the order that onClick put them into the array.
     */
    public  Object run( Object[] args ) {  Object[] state = ( Object[] ) this.state;
        RejectReasonCancelListener target = ( RejectReasonCancelListener ) state[0];
        // State order must match onClick: listener, view, join point.
        RejectReasonCancelListener.onClick_aroundBody0( target, ( View ) state[1], ( JoinPoint) state[2] );
        return null;  } }
