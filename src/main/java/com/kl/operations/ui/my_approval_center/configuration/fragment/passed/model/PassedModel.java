/*
 * Fetches one page by handing state, page and pageSize unchanged to the API object held by the
 * shared RetrofitClient instance.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.passed.model;

import com.kl.operations.bean.AuditDeviceBusinessBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.configuration.fragment.passed.contract.PassedContract;

import io.reactivex.Flowable;

public class PassedModel implements PassedContract.Model {
    @Override
    public Flowable<AuditDeviceBusinessBean> getData(String state, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceBusinessData(state,page,pageSize);
    }
}
