/*
 * Groups three nested interfaces, Presenter, Model and View, none declaring any methods.
 */
package com.kl.operations.ui.my_approval_center.configuration.contract;

public interface ConfigurationContract {

    interface Presenter{

    }

    interface Model {

    }
    interface View {

    }
}
