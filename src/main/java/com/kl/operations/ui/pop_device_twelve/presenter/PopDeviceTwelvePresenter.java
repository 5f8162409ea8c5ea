package com.kl.operations.ui.pop_device_twelve.presenter;

import com.kl.operations.ui.pop_device_six.presenter.PopDeviceSixPresenter;

/**
 * Sends the force-eject of a 12-slot cabinet's slot as for a 6-slot one.
 */
public class PopDeviceTwelvePresenter extends PopDeviceSixPresenter {
}
