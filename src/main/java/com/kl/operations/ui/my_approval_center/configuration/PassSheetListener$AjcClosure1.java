/*
 * Lets SingleClickAspect run the pass submission later. run rebuilds the call to
 * PassSheetListener.onClick_aroundBody0 from the stored listener, view and join point.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the aspect runs to invoke the pass-submission body.
 */
public class PassSheetListener$AjcClosure1 extends AroundClosure {
    public  PassSheetListener$AjcClosure1 ( Object[] args ) { super( args ); }
    /**
     * Reads only the captured state; the args parameter plays no part.
     */
    public  Object run( Object[] args ) {  Object[] state = ( Object[] ) this.state;
        PassSheetListener target = ( PassSheetListener ) state[0];
        // State order must match onClick: listener, view, join point.
        PassSheetListener.onClick_aroundBody0( target, ( View ) state[1], ( JoinPoint) state[2] );
        return null;  } }
