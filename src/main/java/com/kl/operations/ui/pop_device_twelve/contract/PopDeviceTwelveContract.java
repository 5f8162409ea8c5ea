package com.kl.operations.ui.pop_device_twelve.contract;

import com.kl.operations.ui.pop_device_six.contract.PopDeviceSixContract;

/**
 * Force-ejecting a slot of a 12-slot cabinet goes as for a 6-slot one.
 */
public interface PopDeviceTwelveContract extends PopDeviceSixContract {
}
