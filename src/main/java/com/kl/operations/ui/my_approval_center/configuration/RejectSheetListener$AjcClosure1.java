/*
 * Holds the reject listener, the clicked view and the join point in the closure's state array.
 * When SingleClickAspect lets the click go ahead it calls run, which unpacks those three in order
 * and runs RejectSheetListener.onClick_aroundBody0.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the aspect runs to open the reject-reason dialog.
 */
public class RejectSheetListener$AjcClosure1 extends AroundClosure {
    public  RejectSheetListener$AjcClosure1 ( Object[] args ) { super( args ); }
    public  Object run( Object[] args ) {  Object[] state = ( Object[] ) this.state;
        RejectSheetListener target = ( RejectSheetListener ) state[0];
        // State order must match onClick: listener, view, join point.
        RejectSheetListener.onClick_aroundBody0( target, ( View ) state[1], ( JoinPoint) state[2] );
        return null;  } }
