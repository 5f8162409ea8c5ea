/*
 * Supplies the contract's model by delegating each call to the shared API from
 * RetrofitClient.getInstance(), returning the Flowable without subscribing to it.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.model;

import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.not_approved.contract.NotApprovedContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class NotApprovedModel implements NotApprovedContract.Model {
    @Override
    public Flowable<AutiDeviceMaxBean> getData(String auditStatus, String currentPage, String pageSize) {
        // The three query strings are passed through unchanged; the request itself only runs when
        // the presenter subscribes.
        return RetrofitClient.getInstance().getApi().getAuditMaxPriceApplyData(auditStatus,currentPage,pageSize);
    }

    @Override
    public Flowable<OperationBean> getPriceAudit(String maxPriceId, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getPriceAudit(maxPriceId,body);
    }
}
