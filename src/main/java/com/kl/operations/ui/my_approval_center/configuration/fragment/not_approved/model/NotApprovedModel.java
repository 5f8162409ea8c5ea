/*
 * Fetches one page of audit device business data by passing the three strings unchanged to the
 * shared RetrofitClient API; the Flowable is returned unsubscribed, so the presenter decides
 * scheduling and lifetime.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved.model;

import com.kl.operations.bean.AuditDeviceBusinessBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.configuration.fragment.not_approved.contract.NotApprovedContract;

import io.reactivex.Flowable;

public class NotApprovedModel implements NotApprovedContract.Model {
    @Override
    public Flowable<AuditDeviceBusinessBean> getData(String status, String pageNum, String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceBusinessData(status,pageNum,pageSize);
    }
}
