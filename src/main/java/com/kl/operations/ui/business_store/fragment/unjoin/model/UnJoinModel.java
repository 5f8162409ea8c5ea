/*
 * Supplies the store list reply by passing the five string arguments unchanged to the API of the
 * RetrofitClient instance and returning its Flowable with no further steps.
 */
package com.kl.operations.ui.business_store.fragment.unjoin.model;

import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.business_store.fragment.unjoin.contract.UnJoinContract;

import io.reactivex.Flowable;

public class UnJoinModel implements UnJoinContract.Model{
    @Override
    public Flowable<BusinessStoreBean> getBusinessStoreData(String bussId, String userId, String status, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getBusinessStoreData(bussId,userId,status,page,pageSize);
    }
}
