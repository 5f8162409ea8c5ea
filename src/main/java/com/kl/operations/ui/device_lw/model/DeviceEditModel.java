/*
 * Implements the device-edit model contract, mapping a device number to a stream of scan results.
 */
package com.kl.operations.ui.device_lw.model;

import com.kl.operations.bean.DeviceManageDeviceScanBean;
import com.kl.operations.ui.device_lw.contract.DeviceEditContract;

import io.reactivex.Flowable;

public class DeviceEditModel implements DeviceEditContract.Model {
    @Override
    public Flowable<DeviceManageDeviceScanBean> getData(String deviceNo) {
        return null;
    }
}
