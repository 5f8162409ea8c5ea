/*
 * Returns the shared Retrofit API's getApplyDevicePriceData Flowable, passing page index, page
 * size and type through unchanged and without subscribing to it.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.rejected.model;

import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.adjustment.fragment.rejected.contract.RejectedContract;

import io.reactivex.Flowable;

public class RejectedModel implements RejectedContract.Model {
    @Override
    public Flowable<ApplyDevicePriceBean> getData(String pageIndex, String pageSize, String type) {
        return RetrofitClient.getInstance().getApi().getApplyDevicePriceData(pageIndex,pageSize,type);
    }
}
