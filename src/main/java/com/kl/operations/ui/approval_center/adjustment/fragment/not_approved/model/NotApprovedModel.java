/*
 * Hands the three string arguments unchanged to the shared Retrofit API and returns its Flowable
 * without subscribing or picking threads; the presenter does both.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.model;

import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.adjustment.fragment.not_approved.contract.NotApprovedContract;

import io.reactivex.Flowable;

public class NotApprovedModel implements NotApprovedContract.Model {
    @Override
    public Flowable<ApplyDevicePriceBean> getData(String status, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDevicePriceData(status, page, pageSize);
    }
}
