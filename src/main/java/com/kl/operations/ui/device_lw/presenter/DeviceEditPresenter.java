/*
 * Presenter for the device-edit contract, tied to its view through BasePresenter and taking a
 * device number in getData.
 */
package com.kl.operations.ui.device_lw.presenter;

import com.kl.operations.base.BasePresenter;
import com.kl.operations.ui.device_lw.contract.DeviceEditContract;

public class DeviceEditPresenter extends BasePresenter<DeviceEditContract.View> implements DeviceEditContract.Presenter {
    @Override
    public void getData(String deviceNo) {

    }
}
