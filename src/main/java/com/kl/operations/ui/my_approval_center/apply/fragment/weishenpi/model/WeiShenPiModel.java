/*
 * Backs the contract with the shared RetrofitClient API. getData forwards its four arguments to
 * getAuditDeviceApplyData, and getApplyAudit forwards the id and body to the API method of the
 * same name. Each returns the Flowable unchanged and leaves threading and errors to the caller.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi.model;

import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class WeiShenPiModel implements WeiShenPiContract.Model {
    @Override
    public Flowable<AuditDeviceApplyBean> getData(String status, String page, String pagesize, String deviceModel) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceApplyData(status, page, pagesize, deviceModel);

    }

    @Override
    public Flowable<OperationBean> getApplyAudit(String auditId, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getApplyAudit(auditId, body);
    }
}
