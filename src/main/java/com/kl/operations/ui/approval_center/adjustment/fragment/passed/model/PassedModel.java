/*
 * Supplies one page of records by calling the shared Retrofit client's API, passing audit status,
 * page number and page size through unchanged and leaving threading and subscription to the
 * caller.
 */
package com.kl.operations.ui.approval_center.adjustment.fragment.passed.model;

import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.adjustment.fragment.passed.contract.PassedContract;

import io.reactivex.Flowable;

public class PassedModel implements PassedContract.Model {

    @Override
    public Flowable<ApplyDevicePriceBean> getData(String auditStatus,String pageNum,String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDevicePriceData(auditStatus,pageNum,pageSize);
    }
}
