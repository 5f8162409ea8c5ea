/*
 * Lets SingleClickAspect run the reject submission when it allows the tap. run unpacks the stored
 * listener, view and join point and calls RejectReasonSubmitListener.onClick_aroundBody0.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the aspect runs to invoke the reject submission body.
 */
public class RejectReasonSubmitListener$AjcClosure1 extends AroundClosure {
    public  RejectReasonSubmitListener$AjcClosure1 ( Object[] args ) { super( args ); }
    /**
     * The args parameter is not consulted; all three values come from the state set up by the
     * constructor.
     */
    public  Object run( Object[] args ) {  Object[] state = ( Object[] ) this.state;
        RejectReasonSubmitListener target = ( RejectReasonSubmitListener ) state[0];
        // State order must match onClick: listener, view, join point.
        RejectReasonSubmitListener.onClick_aroundBody0( target, ( View ) state[1], ( JoinPoint) state[2] );
        return null;  } }
