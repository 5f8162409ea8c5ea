/*
 * Supplies the declaration presenter's requests by returning Flowables straight from the shared
 * RetrofitClient API. No state is kept here, and nothing is sent until the presenter subscribes.
 */
package com.kl.operations.ui.device_lose.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreDeviceLoseBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_lose.contract.DeviceLoseDeclarContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceLoseDeclarModel implements DeviceLoseDeclarContract.Model {
    @Override
    public Flowable<StoreDeviceLoseBean> getData() {
        // Uses the same endpoint as DeviceLoseModel.getData(), so both screens receive the same
        // list data.
        return RetrofitClient.getInstance().getApi().getMyPackDeviceLoseData();
    }

    @Override
    public Flowable<OperationBean> getSubmitData( RequestBody body) {
        return RetrofitClient.getInstance().getApi().getSubmitLoseBean(body);
    }
}
