/*
 * Fetches one page by passing status, page and page size unchanged to the shared Retrofit API and
 * returning its Flowable as is, with no threading or error handling added here.
 */
package com.kl.operations.ui.approval_center.maxprice.fragment.passed.model;

import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.maxprice.fragment.passed.contract.PassedContract;

import io.reactivex.Flowable;

public class PassedModel implements PassedContract.Model {
    @Override
    public Flowable<ApplyDeviceMaxBean> getData(String status, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceMaxPriceData(status,page,pageSize);
    }
}
