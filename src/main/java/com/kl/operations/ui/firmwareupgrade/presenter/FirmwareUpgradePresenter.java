/*
 * Firmware-upgrade presenter; it declares nothing itself, so all its behaviour comes from
 * BasePresenter, and it implements the contract's empty Presenter interface.
 */
package com.kl.operations.ui.firmwareupgrade.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.firmwareupgrade.contract.FirmwareUpgradeContract;

public class FirmwareUpgradePresenter extends BasePresenter implements FirmwareUpgradeContract.Presenter{
}
