package com.kl.operations.ui.details.details_store.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreSeachDetailsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.details.details_store.contract.DetailsStoreContract;

import io.reactivex.Flowable;

/**
 * Supplies the store details screen's data by passing the given id straight to the shared
 * RetrofitClient API. It returns each Flowable unsubscribed, so the caller decides scheduling and
 * lifetime.
 */
public class DetailsStoreModel implements DetailsStoreContract.Model {

    @Override
    public Flowable<StoreSeachDetailsBean> getData(String id) {
        return RetrofitClient.getInstance().getApi().getSearchDetailsData(id);
    }

    @Override
    public Flowable<OperationBean> getIntakeData(String id) {
        return RetrofitClient.getInstance().getApi().getIntake(id);
    }
}
