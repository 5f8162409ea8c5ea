/*
 * Supplies list data by forwarding the four query strings unchanged to the shared Retrofit API's
 * getApplyDeviceApplyData call and returning its Flowable for the presenter to subscribe to.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yifenpei.model;

import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;

import io.reactivex.Flowable;

/**
 * Holds no state; the presenter creates one instance of it.
 */
public class YiFenPeiModel implements YiFenPeiContract.Model {
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String applyType,
                                                  String approvalState,
                                                  String page,
                                                  String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceApplyData(
                applyType,
                approvalState,
                page,
                pageSize
        );
    }


}
