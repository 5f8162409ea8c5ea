/*
 * Firmware-upgrade model type; implements the contract's Model interface and declares no members.
 */
package com.kl.operations.ui.firmwareupgrade.model;

import com.kl.operations.ui.firmwareupgrade.contract.FirmwareUpgradeContract;

public class FirmwareUpgradeModel implements FirmwareUpgradeContract.Model{
}
