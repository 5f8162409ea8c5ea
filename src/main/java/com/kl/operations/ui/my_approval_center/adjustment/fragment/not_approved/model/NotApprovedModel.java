/*
 * Implements the not-approved Model by passing each call to the API from the RetrofitClient
 * singleton. The Flowable is returned as it is, so threading and subscribing are left to the
 * caller.
 */
package com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.model;

import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.adjustment.fragment.not_approved.contract.NotApprovedContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class NotApprovedModel  implements NotApprovedContract.Model {
    @Override
    public Flowable<AutiPriceBean> getData(String userSid, String approvalStatus, String pageNum) {
        return RetrofitClient.getInstance().getApi().getAuditPriceApplyData(userSid,  approvalStatus,  pageNum);
    }

    @Override
    public Flowable<OperationBean> getPriceAudit(String wayBillNo, RequestBody body) {
        // The waybill number and request body go to the API unchanged; the body's content is
        // decided by the caller.
        return RetrofitClient.getInstance().getApi().getPriceAudit(wayBillNo, body);
    }
}
