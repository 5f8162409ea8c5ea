/*
 * Supplies the model side of the contract by passing the four query strings unchanged to the
 * shared Retrofit API and returning its Flowable page of ApplyDeviceBackBean without subscribing,
 * so no request is sent until the presenter subscribes.
 */
package com.kl.operations.ui.approval_center.back.fragment.weishenpi.model;

import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.back.fragment.weishenpi.contract.WeiShenPiContract;

import io.reactivex.Flowable;

public class WeiShenPiModel implements WeiShenPiContract.Model {
    @Override
    public Flowable<ApplyDeviceBackBean> getData(String type, String status, String page, String pagesize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceBackData(type,status,page,pagesize);
    }
}
