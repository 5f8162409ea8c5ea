/*
 * Fills the Model side of PassedContract by passing status, page and pageSize straight to
 * getApplyDeviceBusinessData on the RetrofitClient singleton's API, and returns that Flowable
 * unchanged for the presenter to schedule and subscribe to.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.passed.model;

import com.kl.operations.bean.ApplyDeviceBusinessBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.configuration.fragment.passed.contract.PassedContract;

import io.reactivex.Flowable;

public class PassedModel implements PassedContract.Model {

    @Override
    public Flowable<ApplyDeviceBusinessBean> getData(String status,String page,String pageSize) {
        return  RetrofitClient.getInstance().getApi().getApplyDeviceBusinessData(status,page,pageSize);
    }
}
