/*
 * Sends the allocation for one user to getSubmitAllot, passing the request body through unchanged.
 */
package com.kl.operations.ui.device_allot.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.device_allot.contract.DeviceAllotContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceAllotModel implements DeviceAllotContract.Model {

    @Override
    public Flowable<OperationBean> getData(String userId, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getSubmitAllot(userId, body);
    }
}
