/*
 * Fetches one page of ApplyDeviceLoseBean data by passing displayStatus, page and pageSize
 * unchanged to getApplyDeviceLoseData on the RetrofitClient API, returning the Flowable without
 * subscribing to it.
 */
package com.kl.operations.ui.approval_center.lose.fragment.yijujue.model;

import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.lose.fragment.yijujue.contract.YiJuJueContract;

import io.reactivex.Flowable;

public class YiJuJueModel implements YiJuJueContract.Model {
    @Override
    public Flowable<ApplyDeviceLoseBean> getData(String displayStatus, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceLoseData(displayStatus,page,pageSize);


    }
}
