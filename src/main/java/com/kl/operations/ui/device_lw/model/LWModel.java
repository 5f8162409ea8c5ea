/*
 * Supplies both LW contract calls by passing the arguments straight to the shared RetrofitClient
 * API. Each call returns the API's Flowable unchanged, so threading and subscription are left to
 * the caller.
 */
package com.kl.operations.ui.device_lw.model;

import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_lw.contract.LWContract;

import io.reactivex.Flowable;

public class LWModel implements LWContract.Model {
    @Override
    public Flowable<DeviceManageDeviceBean> getData(String type, String batteryNo) {
        // Arguments go through in the same order, type first and then battery number.
        return RetrofitClient.getInstance().getApi().getDeviceManageDeviceData(type,batteryNo);
    }

    @Override
    public Flowable<com.kl.operations.bean.OperationBean> getDeviceBack(String deviceNo, boolean ban) {
        // The ban flag is forwarded as-is with the device number.
        return RetrofitClient.getInstance().getApi().getDeviceBackData(deviceNo,ban);
    }
}
