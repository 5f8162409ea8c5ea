/*
 * Fetches both data sets by passing each call to the shared RetrofitClient API and returning the
 * Flowable unsubscribed, so the caller chooses the threads and the lifetime.
 */
package com.kl.operations.ui.apply_to_body.first.model;

import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.bean.RepertoryBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.apply_to_body.first.contract.ApplyToBodyContract;

import io.reactivex.Flowable;

public class ApplyToBodyModel implements ApplyToBodyContract.Model {
    @Override
    public Flowable<RepertoryBean> getRepertoryData(String phoneNo, String cityCode) {
        // Both arguments go through unchanged, with no checks at this level.
        return RetrofitClient.getInstance().getApi().getRepertoryData(phoneNo,cityCode);
    }

    @Override
    public Flowable<MyPackNumBean> getData() {
        return RetrofitClient.getInstance().getApi().getMyPackNumData();
    }
}
