/*
 * Supplies the lost-device presenter's requests as Flowables from the shared RetrofitClient API.
 * There is one fetch per store, one fetch without a store, and a submit that shares its endpoint
 * with DeviceLoseDeclarModel.
 */
package com.kl.operations.ui.device_lose.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreDeviceLoseBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_lose.contract.DeviceLoseContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceLoseModel implements DeviceLoseContract.Model {

    @Override
    public Flowable<StoreDeviceLoseBean> getData(String storeId) {
        // storeId is passed through unchanged, with no null or empty check here.
        return RetrofitClient.getInstance().getApi().getStoreDeviceLoseData(storeId);
    }

    @Override
    public Flowable<StoreDeviceLoseBean> getData() {
        return RetrofitClient.getInstance().getApi().getMyPackDeviceLoseData();
    }

    @Override
    public Flowable<OperationBean> getSubmitData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getSubmitLoseBean(body);
    }
}
