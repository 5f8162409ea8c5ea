/*
 * Provides the contract's model by passing the four string arguments unchanged to the shared
 * Retrofit API and returning its Flowable; thread switching is left to the caller.
 */
package com.kl.operations.ui.approval_center.apply.fragment.daifenpei.model;

import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;

import io.reactivex.Flowable;

public class DaiFenPeiModel implements DaiFenPeiContract.Model {

    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String loginName, String type, String page, String num) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceApplyData(loginName, type, page, num);
    }
}
