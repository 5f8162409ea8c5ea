/*
 * Supplies the list data by passing flag, page number and page size unchanged to the shared
 * Retrofit API's max-price request and returning its Flowable as is.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.not_approved.model;

import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.maxprice.fragment.not_approved.contract.NotApprovedContract;

import io.reactivex.Flowable;

public class NotApprovedModel implements NotApprovedContract.Model {
    @Override
    public Flowable<ApplyDeviceMaxBean> getData(String flag, String pageNum, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceMaxPriceData(flag, pageNum, pageSize);
    }
}
