/*
 * Implements the batch-back Model by passing each call unchanged to the API object from the
 * RetrofitClient singleton, with no state and no mapping of results.
 */
package com.kl.operations.ui.batch_back.model;

import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.batch_back.contract.BatchBackContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class BatchBackModel  implements BatchBackContract.Model{
    @Override
    public Flowable<DeployedDeviceBean> getData(String longitude, String latitude, String distance, String condition, String uid, String mid) {
        // The arguments go through in the contract's order, so the API method's parameter order
        // has to match it.
        return RetrofitClient.getInstance().getApi().getDeployedDeviceData(longitude,latitude,distance,condition,uid,mid);
    }

    @Override
    public Flowable<OperationBean> getBatchBackCharginglineData(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getBatchBackCharginglineData(requestBody);
    }
}
