/*
 * Fetches the operation result by passing the device id and request body straight to the shared
 * Retrofit API's getPopDeviceData call, and returns that Flowable without subscribing to it.
 */
package com.kl.operations.ui.pop_device_six.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.pop_device_six.contract.PopDeviceSixContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class PopDeviceSixModel implements PopDeviceSixContract.Model {

    @Override
    public Flowable<OperationBean> getData(String deviceId, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getPopDeviceData(deviceId, body);

    }
}
