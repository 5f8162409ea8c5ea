/*
 * Fills the contract's model side by passing each detail request by id to the shared network
 * client; it holds no state of its own.
 */
package com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.model;

import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.net.RetrofitClient;
import com.kl.operations.ui.approval_center.configuration.fragment.my_initiate.contract.MyInitiateDetailsContract;

import io.reactivex.Flowable;

public class MyInitiateDetailsModel implements MyInitiateDetailsContract.Model {
    @Override
    public Flowable<BusinessDetailsBean> getData(String id) {
        // Nothing is sent until the presenter subscribes to this stream.
        return RetrofitClient.getInstance().getApi().getApplyDeviceBusinessDetailsData(id);
    }
}
