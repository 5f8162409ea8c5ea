/*
 * Supplies the list data by passing type, page and condition unchanged to the shared Retrofit
 * API's audit device business call and returning its Flowable without subscribing to it.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.rejected.model;

import com.kl.operations.bean.AuditDeviceBusinessBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.configuration.fragment.rejected.contract.RejectedContract;

import io.reactivex.Flowable;

public class RejectedModel implements RejectedContract.Model{
    @Override
    public Flowable<AuditDeviceBusinessBean> getData(String type, String page, String condition) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceBusinessData(type, page, condition);
    }
}
