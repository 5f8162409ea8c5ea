/*
 * Implements the contract's model by passing both requests to the API held by the RetrofitClient
 * singleton. Threading and subscription are left to the caller.
 */
package com.kl.operations.ui.back_warehouse.model;

import com.kl.operations.bean.DeviceBackBean;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.back_warehouse.contract.DeviceBackContract;

import io.reactivex.Flowable;

public class DeviceBackModel implements DeviceBackContract.Model {


    @Override
    public Flowable<DeviceBackBean> getData(String timestamp, String nonce) {
        // timestamp and nonce are passed through unchanged.
        return RetrofitClient.getInstance().getApi().getBackData(timestamp,nonce);
    }

    @Override
    public Flowable<MyPackNumBean> getNumData() {
        return RetrofitClient.getInstance().getApi().getMyPackNumData();
    }
}
