/*
 * Fetches device details for a store and type from the shared Retrofit API, returning the
 * `Flowable` as is, so the request runs only once it is subscribed.
 */
package com.kl.operations.ui.look_device.model;

import com.kl.operations.bean.DeviceDetailsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.look_device.contract.LookDeviceContract;

import io.reactivex.Flowable;

public class LookDeviceModel implements LookDeviceContract.Model {

    public Flowable<DeviceDetailsBean> getData(String storeId, String Type) {
        return RetrofitClient.getInstance().getApi().getDeviceDetailsData(storeId, Type);
    }

}
