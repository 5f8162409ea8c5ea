/*
 * Fetches one page of results through the API held by the RetrofitClient instance.
 */
package com.kl.operations.ui.approval_center.lose.fragment.weishenpi.model;

import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.lose.fragment.weishenpi.contract.WeiShenPiContract;

import io.reactivex.Flowable;

public class WeiShenPiModel implements WeiShenPiContract.Model {

    @Override
    public Flowable<ApplyDeviceLoseBean> getData(String status,String pageNum,String pageSize) {
        // The three strings are passed on unchanged, with no checks on null or non-numeric page
        // values.
        return RetrofitClient.getInstance().getApi()
                .getApplyDeviceLoseData(status,pageNum,pageSize);
    }
}
