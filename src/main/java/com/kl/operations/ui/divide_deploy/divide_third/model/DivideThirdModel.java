/*
 * Implements the Model by forwarding each call unchanged to the API obtained from the
 * RetrofitClient singleton and returning its Flowable as is, so no request is sent until something
 * subscribes.
 */
package com.kl.operations.ui.divide_deploy.divide_third.model;

import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.StoreListBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.divide_deploy.divide_third.contract.DivideThirdContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DivideThirdModel implements DivideThirdContract.Model {
    @Override
    public Flowable<StoreListBean> getData(String bussId, String address, String distribution_level, String fuserId) {
        // Arguments go out in the order they arrive, with distribution_level before fuserId,
        // matching this method's own signature.
        return RetrofitClient.getInstance().getApi().getStoreListBeanData(bussId,address,distribution_level,fuserId);
    }

    @Override
    public Flowable<BusinessStoreBean> getBusinessStoreData(String bussId, String address, String fuser_id, String distribution_level, String storeName) {
        // Here fuser_id comes before distribution_level, and storeName is passed through as one
        // more filter.
        return RetrofitClient.getInstance().getApi().getBusinessStoreData(bussId,address,fuser_id,distribution_level,storeName);
    }

    @Override
    public Flowable<OperationBean> getShareOperaData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getShareOperaData(body);
    }
}
