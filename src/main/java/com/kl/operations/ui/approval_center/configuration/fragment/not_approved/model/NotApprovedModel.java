/*
 * Supplies the contract's model by passing type, page and size straight to the shared Retrofit
 * API's getApplyDeviceBusinessData and returning its Flowable, so the presenter applies threading
 * and lifetime binding.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.not_approved.model;

import com.kl.operations.bean.ApplyDeviceBusinessBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.configuration.fragment.not_approved.contract.NotApprovedContract;

import io.reactivex.Flowable;

public class NotApprovedModel implements  NotApprovedContract.Model {
    @Override
    public Flowable<ApplyDeviceBusinessBean> getData(String type,String page,String size) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceBusinessData(type, page,size);
    }
}
