/*
 * Stores what SingleClickAspect needs to run the pass-confirm tap. run gives the listener, view
 * and join point back to PassConfirmListener.onClick_aroundBody0.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the aspect runs to invoke the pass-confirm body with the stored state.
 */
public class PassConfirmListener$AjcClosure1 extends AroundClosure {
    public  PassConfirmListener$AjcClosure1 ( Object[] args ) { super( args ); }
    /**
     * The args array passed in is ignored; state[0] to state[2] come from the literal built in
     * onClick.
     */
    public  Object run( Object[] args ) {  Object[] state = ( Object[] ) this.state;
        PassConfirmListener target = ( PassConfirmListener ) state[0];
        // State order must match onClick: listener, view, join point.
        PassConfirmListener.onClick_aroundBody0( target, ( View ) state[1], ( JoinPoint) state[2] );
        return null;  } }
