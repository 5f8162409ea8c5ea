/*
 * Fetches the approval centre counts as a CenterNumBean from the shared API, with no parameters,
 * for MyApprovalCenterPresenter to schedule and subscribe.
 */
package com.kl.operations.ui.my_approval_center.model;

import com.kl.operations.bean.CenterNumBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.contract.MyApprovalCenterContract;

import io.reactivex.Flowable;

public class MyApprovalCenterModel implements MyApprovalCenterContract.Model {

    @Override
    public Flowable<CenterNumBean> getData() {
        return RetrofitClient.getInstance().getApi().getCenterNumData();
    }
}
