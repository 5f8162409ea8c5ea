/*
 * Wraps the click handling of MyConfigurationActivity as an AspectJ around closure. run unpacks
 * the state array, whose slots hold the activity, the clicked View and the JoinPoint, and calls
 * the static click body.
 */
package com.kl.operations.ui.my_approval_center.configuration;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyConfigurationActivity$AjcClosure1 extends AroundClosure {
    public  MyConfigurationActivity$AjcClosure1 ( Object[] args ) { super( args ); }
    public  Object run( Object[] args ) {  Object[] state = ( Object[] ) this.state;
        MyConfigurationActivity target = ( MyConfigurationActivity ) state[0];
        MyConfigurationActivity.onClick_aroundBody0( target, ( View ) state[1], ( JoinPoint) state[2] );
        return null;  } }
