/*
 * Supplies the Model by forwarding each request to the API from the RetrofitClient singleton, so
 * each returned Flowable is the API call itself, with no caching, mapping or scheduling added
 * here.
 */
package com.kl.operations.ui.details.details_deployed.model;

import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.details.details_deployed.contract.DetailsDeployedContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DetailsDeployedModel implements DetailsDeployedContract.Model {
    @Override
    public Flowable<StoreBean> getStoreDetailsData(String storeId) {
        // storeId goes to getStoreBean unchanged; no blank or null check is made here.
        return RetrofitClient.getInstance().getApi().getStoreBean(storeId);
    }

    @Override
    public Flowable<OperationBean> getPriceChangData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().priceChangData(body);
    }

    @Override
    public Flowable<OperationBean> getMaxPriceChangData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().maxPriceChangData(body);
    }
}
