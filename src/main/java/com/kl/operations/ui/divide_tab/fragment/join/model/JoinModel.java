/*
 * Fetches one page of store data by handing all five arguments, in the same order, to
 * getBusinessStoreData on RetrofitClient's API; nothing is cached or changed here.
 */
package com.kl.operations.ui.divide_tab.fragment.join.model;

import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.divide_tab.fragment.join.contract.JoinContract;

import io.reactivex.Flowable;

public class JoinModel implements JoinContract.Model{
    @Override
    public Flowable<BusinessStoreBean> getBusinessStoreData(String userId, String limiter, String type, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getBusinessStoreData(userId,limiter,type,page,pageSize);
    }

}
