/*
 * Turns each request into a Flowable from the shared RetrofitClient API, with no caching or
 * mapping; the presenter subscribes to it.
 */
package com.kl.operations.ui.approve_divide_tab.fragment.unjoin.model;

import com.kl.operations.bean.ApplyDivideStoreBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approve_divide_tab.fragment.unjoin.contract.UnJoinContract;

import io.reactivex.Flowable;

public class UnJoinModel implements UnJoinContract.Model {


    @Override
    public Flowable<ApplyDivideStoreBean> getData(String applyId, String status, String page, String pageSize) {
        // All four arguments pass straight through to getApplyDivideStoreData.
        return RetrofitClient.getInstance().getApi().getApplyDivideStoreData(applyId, status, page, pageSize);
    }

    @Override
    public Flowable<ApplyDivideStoreBean> getAuditData(String userId, String status, String page, String pageSize) {
        // Same pass-through, to getAuditDivideStoreData.
        return RetrofitClient.getInstance().getApi().getAuditDivideStoreData(userId, status, page, pageSize);
    }


}
