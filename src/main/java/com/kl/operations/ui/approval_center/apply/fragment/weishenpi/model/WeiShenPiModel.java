/*
 * Supplies list data by forwarding all four query parameters unchanged to the shared Retrofit
 * API's getApplyDeviceApplyData. It returns that Flowable without subscribing, so scheduling and
 * subscription are left to the caller.
 */
package com.kl.operations.ui.approval_center.apply.fragment.weishenpi.model;

import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;

import io.reactivex.Flowable;

public class WeiShenPiModel implements WeiShenPiContract.Model {
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String type, String fromUserId, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceApplyData(type,fromUserId,page,pageSize);
    }
}
