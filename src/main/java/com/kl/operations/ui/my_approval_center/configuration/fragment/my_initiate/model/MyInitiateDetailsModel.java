/*
 * Supplies the details data by handing the apply id straight to the API from the shared
 * RetrofitClient. It keeps no state and does not subscribe itself, so the returned Flowable is
 * only started by the caller.
 */
package com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate.model;

import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.my_approval_center.configuration.fragment.my_initiate.contract.MyInitiateDetailsContract;

import io.reactivex.Flowable;

public class MyInitiateDetailsModel implements MyInitiateDetailsContract.Model {
    @Override
    public Flowable<BusinessDetailsBean> getData(String applyid) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceBusinessDetailsData(applyid);
    }
}
