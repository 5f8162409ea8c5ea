/*
 * Forwards the apply type, page and size to the shared Retrofit API and returns its Flowable
 * without subscribing, leaving scheduling and error handling to the presenter.
 */
package com.kl.operations.ui.device_bills.fragment.device_back.model;

import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_bills.fragment.device_back.contract.DeviceBackContract;

import io.reactivex.Flowable;

public class DeviceBackModel implements DeviceBackContract.Model {
    @Override
    public Flowable<DeviceBillsBean> getData(String applyType, String page, String size) {
        return RetrofitClient.getInstance().getApi().getDeviceBillsData(applyType, page, size);
    }
}
