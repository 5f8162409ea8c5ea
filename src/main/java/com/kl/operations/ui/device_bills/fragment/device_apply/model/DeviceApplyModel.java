/*
 * Fetches one page of device bills by passing types, page and pagesize unchanged to the API from
 * RetrofitClient.getInstance(), and returns the Flowable without subscribing to it.
 */
package com.kl.operations.ui.device_bills.fragment.device_apply.model;

import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_bills.fragment.device_apply.contract.DeviceApplyContract;

import io.reactivex.Flowable;

public class DeviceApplyModel implements DeviceApplyContract.Model {
    @Override
    public Flowable<DeviceBillsBean> getData(String types, String page, String pagesize) {
        return RetrofitClient.getInstance().getApi().getDeviceBillsData(types, page, pagesize);
    }
}
