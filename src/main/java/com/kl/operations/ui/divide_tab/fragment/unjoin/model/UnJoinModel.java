/*
 * Fetches one page of stores by passing all five arguments unchanged to the Retrofit client's API
 * and returning its Flowable for the presenter to subscribe to.
 */
package com.kl.operations.ui.divide_tab.fragment.unjoin.model;

import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.divide_tab.fragment.unjoin.contract.UnJoinContract;

import io.reactivex.Flowable;

public class UnJoinModel implements UnJoinContract.Model {
    @Override
    public Flowable<BusinessStoreBean> getBusinessStoreData(String bussId, String userId, String type, String page, String pagezize) {
        return RetrofitClient.getInstance().getApi().getBusinessStoreData(bussId, userId, type, page, pagezize);
    }
}
