/*
 * Passes the caller's RequestBody unchanged to getBackStock on the shared Retrofit API and returns
 * its Flowable; nothing is sent until the presenter subscribes.
 */
package com.kl.operations.ui.back_warehouse.sure.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.back_warehouse.sure.contract.SureBackContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class SureBackModel implements SureBackContract.Model {

    @Override
    public Flowable<OperationBean> getBack(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getBackStock(body);
    }
}
