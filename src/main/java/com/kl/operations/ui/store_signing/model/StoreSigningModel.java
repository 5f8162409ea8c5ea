/*
 * Each method passes its argument unchanged to the matching call on
 * RetrofitClient.getInstance().getApi() and returns that Flowable without subscribing, so
 * threading and disposal are left to the caller.
 */
package com.kl.operations.ui.store_signing.model;

import com.kl.operations.bean.BusinessBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.store_signing.contract.StoreSigningContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class StoreSigningModel implements StoreSigningContract.Model{

    @Override
    public Flowable<BusinessBean> getBusinessData(String businessId) {
        // No check happens here, so a null or empty businessId reaches the API call as it is.
        return RetrofitClient.getInstance().getApi().getBusinessData(businessId);
    }

    @Override
    public Flowable<OperationBean> getSignBusinessData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getSignBusinessData(body);
    }

    @Override
    public Flowable<OperationBean> getChangeBusinessData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getChangeBusinessData(body);
    }
}
