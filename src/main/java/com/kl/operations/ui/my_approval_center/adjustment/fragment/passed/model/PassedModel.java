/*
 * Supplies the data half of the contract by passing the three paging arguments straight to the API
 * of the shared Retrofit client.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.model;

import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.passed.contract.PassedContract;

import io.reactivex.Flowable;

public class PassedModel implements PassedContract.Model{


    @Override
    public Flowable<AutiPriceBean> getData(String auditStatus, String page, String pageSize) {
        // Returns the Flowable unsubscribed; threading and subscription are left to the presenter.
        return RetrofitClient.getInstance().getApi().getAuditPriceApplyData(auditStatus, page, pageSize);
    }
}
