/*
 * Fetches one page of device-loss applications by handing state, page and pageSize unchanged to
 * getApplyDeviceLoseData on the RetrofitClient singleton's API, returning its Flowable as is.
 */
package com.kl.operations.ui.approval_center.lose.fragment.yitonguo.model;

import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.lose.fragment.yitonguo.contract.TongGuoContract;

import io.reactivex.Flowable;

public class TongGuoModel implements TongGuoContract.Model {
    @Override
    public Flowable<ApplyDeviceLoseBean> getData(String state, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceLoseData(state,page,pageSize);
    }
}
