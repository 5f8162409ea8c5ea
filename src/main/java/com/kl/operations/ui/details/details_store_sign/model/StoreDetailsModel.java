/*
 * Turns each contract call into one Retrofit request on the shared RetrofitClient API, passing the
 * store id through unchanged.
 */
package com.kl.operations.ui.details.details_store_sign.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.details.details_store_sign.contract.StoreDetailsContract;

import io.reactivex.Flowable;

public class StoreDetailsModel implements StoreDetailsContract.Model {

    @Override
    public Flowable<StoreBean> getStoreData(String storeId) {
        return RetrofitClient.getInstance().getApi().getStoreBean(storeId);
    }

    @Override
    public Flowable<OperationBean> getCancleData(String storeId) {
        // getCancleData maps to the getCancel endpoint, not to one named after it.
        return RetrofitClient.getInstance().getApi().getCancel(storeId);
    }
}
