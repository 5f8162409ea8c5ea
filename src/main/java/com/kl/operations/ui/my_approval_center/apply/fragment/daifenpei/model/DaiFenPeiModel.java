/*
 * Supplies the contract's data by passing all four string arguments unchanged to the shared
 * RetrofitClient API call. It returns that Flowable without adding scheduling or error handling.
 */
package com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei.model;

import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;

import io.reactivex.Flowable;

public class DaiFenPeiModel implements DaiFenPeiContract.Model {
    @Override
    public Flowable<AuditDeviceApplyBean> getData(String status, String page, String pagesize, String deviceModel) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceApplyData(status, page, pagesize, deviceModel);
    }
}
