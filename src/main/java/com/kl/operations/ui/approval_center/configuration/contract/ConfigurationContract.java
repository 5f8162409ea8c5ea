/*
 * Declares empty View, Model and Presenter interfaces that add no methods.
 */
package com.kl.operations.ui.approval_center.configuration.contract;

public interface ConfigurationContract {

    interface View  {

    }

    interface Model  {
    }

    interface Presenter {
    }


}
