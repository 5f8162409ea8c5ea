/*
 * Gives the recycle screen its two requests by returning the Flowables from RetrofitClient's API
 * unchanged. Threading and subscription are left to the caller.
 */
package com.kl.operations.ui.single_back.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.single_back.contract.SingleBackContract;

import io.reactivex.Flowable;

public class SingleBackModel implements SingleBackContract.Model {

    @Override
    public Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String deviceId, String storeId) {
        return RetrofitClient.getInstance().getApi().getDeviceDataDetail(deviceId, storeId);
    }

    @Override
    public Flowable<OperationBean> getDeviceBack(String deviceId, boolean isAbnormal) {
        // Maps to the API's getDeviceBackData, not to a method named getDeviceBack.
        return RetrofitClient.getInstance().getApi().getDeviceBackData(deviceId, isAbnormal);
    }
}
