/*
 * Nests empty View, Model and Presenter interfaces that the firmware-upgrade classes implement.
 */
package com.kl.operations.ui.firmwareupgrade.contract;

public interface FirmwareUpgradeContract {

    interface View{}

    interface Model{}

    interface Presenter{}

}
