/*
 * Implements the contract's Model by forwarding each call, unchanged, to the matching endpoint of
 * the API obtained from the RetrofitClient singleton.
 */
package com.kl.operations.ui.device_manager.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_manager.contract.DeviceManagerContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceManagerModel implements DeviceManagerContract.Model {
    @Override
    public Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String deviceid, String shopid) {
        // The client and API are fetched on every call, not cached in this class.
        return RetrofitClient.getInstance().getApi().getDeviceDataDetail(deviceid,shopid);
    }

    @Override
    public Flowable<OperationBean> getPopData(String deviceid, RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getPopDeviceData(deviceid,requestBody);
    }

    @Override
    public Flowable<OperationBean> getMarkSlotData(String deviceid, String num, String id) {
        // Arguments are forwarded in the order received. The presenter passes device id, slot id,
        // then num.
        return RetrofitClient.getInstance().getApi().getMarkSlot(deviceid,num,id);
    }

    @Override
    public Flowable<OperationBean> getRestartData(String deviceId) {
        return RetrofitClient.getInstance().getApi().getRestartData(deviceId);
    }

    @Override
    public Flowable<OperationBean> getDeviceBack(String deviceId, boolean backCount) {
        // backCount is passed through as a boolean request value with no conversion.
        return RetrofitClient.getInstance().getApi().getDeviceBackData(deviceId,backCount);
    }
}
