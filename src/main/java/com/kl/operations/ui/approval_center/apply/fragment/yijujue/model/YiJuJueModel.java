/*
 * Implements the Model by passing all four string arguments unchanged to the shared Retrofit API's
 * getApplyDeviceApplyData and returning that Flowable without subscribing to it.
 */
package com.kl.operations.ui.approval_center.apply.fragment.yijujue.model;

import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.apply.fragment.yijujue.contract.YiJuJueContract;

import io.reactivex.Flowable;

public class YiJuJueModel implements YiJuJueContract.Model{
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String type, String status, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceApplyData(type,status,page,pageSize);
    }
}
