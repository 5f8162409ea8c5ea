/*
 * Passes type, page and page size straight to the shared RetrofitClient API's getDeviceBillsData.
 * It returns that Flowable without subscribing, so the presenter chooses scheduling and disposal.
 */
package com.kl.operations.ui.device_bills.fragment.device_lose.model;

import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_bills.fragment.device_lose.contract.DeviceLoseContract;

import io.reactivex.Flowable;

public class DeviceLoseModel implements DeviceLoseContract.Model {
    @Override
    public Flowable<DeviceBillsBean> getData(String type, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getDeviceBillsData(type,page,pageSize);
    }
}
