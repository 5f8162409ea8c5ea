/*
 * Fetches one page by passing page, page size and phone filter unchanged to the API taken from the
 * RetrofitClient singleton, and returns the Flowable without subscribing, so the caller chooses
 * the threads and the lifetime.
 */
package com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo.model;

import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.lose.fragment.yitonguo.contract.TongGuoContract;

import io.reactivex.Flowable;

public class TongGuoModel implements TongGuoContract.Model {
    @Override
    public Flowable<AuditDeviceLoseBean> getData(String page, String pageSize, String auctionUserPhone) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceLoseData(page, pageSize,auctionUserPhone);
    }
}
