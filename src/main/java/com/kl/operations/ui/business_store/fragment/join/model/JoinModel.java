/*
 * Passes its five arguments unchanged and in order to the shared Retrofit API and returns that
 * Flowable as it is, leaving threading and subscription to the caller.
 */
package com.kl.operations.ui.business_store.fragment.join.model;

import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.business_store.fragment.join.contract.JoinContract;

import io.reactivex.Flowable;

public class JoinModel implements JoinContract.Model {
    @Override
    public Flowable<BusinessStoreBean> getBusinessStoreData(String userId, String userAccount, String storeType, String pageIndex, String pageSize) {
        return RetrofitClient.getInstance().getApi().getBusinessStoreData(userId,userAccount,storeType,pageIndex,pageSize);
    }
}
