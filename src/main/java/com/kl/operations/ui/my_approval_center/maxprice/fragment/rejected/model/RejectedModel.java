/*
 * Serves all three load paths of RejectedPresenter with one request. It passes the status, page
 * and page size unchanged to getAuditMaxPriceApplyData on the shared API and returns its Flowable
 * for the presenter to schedule and subscribe.
 */
package com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected.model;

import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.maxprice.fragment.rejected.contract.RejectedContract;

import io.reactivex.Flowable;

/**
 * Fetches one page of max-price apply records; the status argument decides which audit state is
 * listed.
 */
public class RejectedModel implements RejectedContract.Model {
    @Override
    public Flowable<AutiDeviceMaxBean> getData(String status, String page, String pageSize) {
        // Builds a new request per call; nothing is cached here.
        return RetrofitClient.getInstance().getApi().getAuditMaxPriceApplyData(status,page,pageSize);
    }
}
