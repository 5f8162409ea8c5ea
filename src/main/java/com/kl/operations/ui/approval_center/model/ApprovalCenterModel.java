/*
 * Fetches the approval center's count data from the getApplyCenterNumData call on the
 * RetrofitClient API, taking no parameters.
 */
package com.kl.operations.ui.approval_center.model;

import com.kl.operations.bean.CenterNumBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.contract.ApprovalCenterContract;

import io.reactivex.Flowable;

public class ApprovalCenterModel implements ApprovalCenterContract.Model{

    @Override
    public Flowable<CenterNumBean> getData() {
        return RetrofitClient.getInstance().getApi().getApplyCenterNumData();

    }
}
